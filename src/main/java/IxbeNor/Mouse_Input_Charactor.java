/*
 * Applies one calculator button label to the expression text and returns the new text. The
 * clearing labels empty the text, "DEL" drops its last character, and every other recognised label
 * appends a fixed piece, with function buttons adding the name plus an opening parenthesis. An
 * unrecognised label returns the text unchanged.
 */
package IxbeNor;

//
//   マウス入力　文字コード　表示　変換　クラス
//

public  class Mouse_Input_Charactor {
// 変数エリア
 private int Length_int=0;
 private int Cint=0;

//
//   マウス入力　文字コード　表示　変換　実行
//
 public Mouse_Input_Charactor(){
  	
 }

 /**
  * Each test compares against a distinct label, so at most one branch changes Bstring. Astring
  * must not be null, since equals is called on it.
  */
 String MouseInputCharactor(String Astring,String Bstring ){
	if(Astring.equals("AC")){
		Bstring=""; 
	}
	if(Astring.equals("C")){
		Bstring=""; 
	}
	if(Astring.equals("PI")){ 
		Bstring=Bstring +"PI";
	}
	if(Astring.equals("sqrt()")){
		Bstring=Bstring +"sqrt("; 
	}
	// Several labels append something other than themselves: "x^2" adds "^2", "n!" adds "!", "^)"
	// adds "^", and "10^x" adds "10^".
	if(Astring.equals("x^2")){
		Bstring=Bstring +"^2"; 
	}
	if(Astring.equals("^")){
		Bstring=Bstring +"^"; 
	}
	if(Astring.equals("000")){ 
		Bstring=Bstring +"000";
	}
	if(Astring.equals("00")){ 
		Bstring=Bstring +"00";
	}
	if(Astring.equals("abs()")){ 
		Bstring=Bstring +"abs("; 
	}
	if(Astring.equals("int()")){ 
		Bstring=Bstring +"int("; 
	}
	if(Astring.equals("sin()")){ 
		Bstring=Bstring +"sin("; 
	}
	if(Astring.equals("cos()")){ 
		Bstring=Bstring +"cos("; 
	}
	if(Astring.equals("tan()")){ 
		Bstring=Bstring +"tan("; 
	}
	if(Astring.equals("hyp")){ 
		Bstring=Bstring +"hyp";
	}
	if(Astring.equals("arc")){ 
		Bstring=Bstring +"arc";
	}
	if(Astring.equals("E")){ 
		Bstring=Bstring +"E"; 
	}
	if(Astring.equals("n!")){ 
		Bstring=Bstring +"!"; 
	}
	if(Astring.equals("fact()")){ 
		Bstring=Bstring +"fact(";
	}
	if(Astring.equals("^)")){
		Bstring=Bstring +"^"; 
	}
	if(Astring.equals("10^x")){
	 	Bstring=Bstring +"10^";
	}
	if(Astring.equals("e^x")){ 
	 	Bstring=Bstring +"e^";
	}
	if(Astring.equals("log()")){ 
	 	Bstring=Bstring +"log("; 
	}
	if(Astring.equals("ln()")){ 
	 	Bstring=Bstring +"ln("; 
	}
	if(Astring.equals("(")){   
		Bstring=Bstring +"("; 
	}
	if(Astring.equals(")")){ 
		Bstring=Bstring +")"; 
	}
	if(Astring.equals("1")){ 
	 	Bstring=Bstring +"1"; 
	}
	if(Astring.equals("2")){ 
	 	Bstring=Bstring +"2"; 
	}
	if(Astring.equals("3")){ 
	 	Bstring=Bstring +"3";
	}
	if(Astring.equals("4")){ 
	 	Bstring=Bstring +"4";
	}
	if(Astring.equals("5")){ 
	 	Bstring=Bstring +"5";
	}
	if(Astring.equals("6")){ 
	 	Bstring=Bstring +"6";
	}
	if(Astring.equals("7")){ 
	 	Bstring=Bstring +"7"; 
	}
	if(Astring.equals("8")){ 
	 	Bstring=Bstring +"8";
	}
	if(Astring.equals("9")){ 
	 	Bstring=Bstring +"9"; 
	}
	if(Astring.equals("0")){   
		Bstring=Bstring +"0"; 
	}
	if(Astring.equals(".")){ 
		Bstring=Bstring +"."; 
	}
	if(Astring.equals("-")){ 
		Bstring=Bstring +"-"; 
	}
	if(Astring.equals("+")){
		Bstring=Bstring +"+"; 
	}
	if(Astring.equals("/")){
		Bstring=Bstring +"/";
	}
	if(Astring.equals("*")){ 
		Bstring=Bstring +"*";
	}
 // Empty text is returned as is rather than cut, while "abc" becomes "ab".
 if(Astring.equals("DEL")){
  Length_int=Bstring.length();
  if (Length_int!=0) {Bstring=Bstring.substring(0,Length_int-1);}
 }
 return Bstring;
 }
}
