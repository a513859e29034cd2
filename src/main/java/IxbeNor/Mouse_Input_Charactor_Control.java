/*
 * Extends the button handling so the text may hold a "|" cursor. Each call first scans the text,
 * counting the "|" characters and noting where the leftmost one is. "<<" and ">>" then add, move
 * or remove the cursor, and other labels are inserted at the cursor instead of at the end. The
 * three-argument overload inserts the raw label, while the two-argument one translates labels
 * through MouseInputCharactor and also handles "AC", "EXE", "M+" and "M-".
 */
package IxbeNor;

//
//   マウス入力　文字コード　表示　変換　クラス
//   （"|" をカーソル位置として扱う）
//

public  class Mouse_Input_Charactor_Control extends Mouse_Input_Charactor {
// 変数エリア
 private int Length_int;
 private int Cursor_Count;
 private int Cursor_Index;

 private String Temp_String;
//
//   マウス入力　文字コード　表示　変換　実行　２元文字列
//
 public Mouse_Input_Charactor_Control(){

 }
//
//   マウス入力　文字コード　表示　変換　コントロール実行　２元文字列
//
 String MouseInputCharactorCheck(String Cstring,String Astring,String Bstring ){
  // All fields are reset on every call, so the cursor is found only from the "|" in Bstring.
  Cursor_Count=0;
  Cursor_Index=0;
  Length_int=0;
  Temp_String="";
 
  // "|" の個数と先頭位置を数える
  Length_int=Bstring.length();
  if (Length_int!=0){
   while (Length_int>0){
    // The scan runs from the end toward the start, so Cursor_Index ends at the leftmost "|";
    // "1|2|3" gives index 1 and count 2.
    if (Bstring.charAt(Length_int-1)=='|'){Cursor_Count=Cursor_Count+1; Cursor_Index=Length_int-1;}
    Length_int=Length_int-1;
   }
  }

 // Length_int is now the length including any "|".
 Length_int =Bstring.length( ); 
  if (Astring.equals("<<")){
    Temp_String=null;	                                      //クリア
    // With no cursor, "<<" places it before the last character, so "123" becomes "12|3".
    // Cursor_Count is not recounted, so the branch below does not move it again in the same call.
    if (Cursor_Count==0) {
     	if (Length_int==1) { Bstring="|"+Bstring;  } //|記号追加		
		    if (Length_int==2) { Temp_String=""+Bstring.charAt(1); //最後の文字の前へ"|"を置く
		  			             Bstring=Bstring.charAt(0)+"|" +Temp_String;  }

   		if (Length_int >2) { Temp_String=Bstring.charAt(Length_int -1 )+"";    //最後の文字の前へ"|"を置く
            Bstring=Bstring.substring(0,Length_int  -1 )+"|" +Temp_String; } 
    } 
    Temp_String=null;                                        //クリア
    if (Cursor_Count>0){    
                  if (Cursor_Index==0) {
                  }
				  // Moving left turns "1|23" into "|123" and "12|3" into "1|23"; a cursor at index
				  // 0 stays put.
				  if (Cursor_Index==1) { Bstring="|"+Bstring.charAt(Cursor_Index -1 )
					 	  	  +Bstring.substring(Cursor_Index +1 );      }
		    if (Cursor_Index >1) { Temp_String=Bstring.charAt(Cursor_Index -1 )+ //"|"を一文字左へ
					    	Bstring.substring(Cursor_Index +1 );         	
 	                        Bstring=Bstring.substring(0,Cursor_Index -1 )+"|" +Temp_String; }
    }
 }
	
  if (Astring.equals(">>")){  
    if (Cursor_Count>0){
		Temp_String=null;
  	 	// A "|" just before the last character is dropped, so "12|3" becomes "123". Otherwise
  	 	// "1|23" becomes "12|3", and a trailing cursor as in "123|" is left alone.
  	 	if (Cursor_Index==Length_int -2){   //末尾では"|"を外す
			Temp_String=Bstring.substring(0,Cursor_Index )+Bstring.charAt(Length_int -1 );		
			Bstring=Temp_String;
		}
  	 	if (Cursor_Index <Length_int -2){   //"|"を一文字右へ
			Temp_String=Bstring.substring(0,Cursor_Index )+Bstring.charAt(Cursor_Index  +1 );
			Bstring=Temp_String+"|"  +Bstring.substring(Cursor_Index  +2 );
		} 
    }   
 }
 // In this overload "EXE" and "AC" are neither inserted nor acted on, so the text comes back
 // unchanged.
 if (true !=Astring.equals(">>")){
  if (true !=Astring.equals("<<")){
   if (true !=Astring.equals("EXE")){
 if (true !=Astring.equals("AC")){
	if (Cursor_Count!=0) {
		// For two-character text the label goes in front of all of it: "|5" with "7" gives "7|5".
		// Text that is only "|" matches neither branch.
		if (Length_int==2) {                                     //"|"位置へ挿入
			Temp_String=Bstring;
			Bstring="";  
            Bstring=Astring+Temp_String;                  
		}
		// The text from the cursor onward is kept aside, so "12|3" with "4" gives "124|3".
		if (Length_int >2) {
	 		Temp_String=Bstring.substring(Cursor_Index );
            Bstring=Bstring.substring(0,Cursor_Index );                  
            Bstring=Bstring+Astring+Temp_String;                  
		} 
	}
  } 
 }  
}}
    // With no cursor, the label itself is appended untranslated, unless it is "<<", ">>", "EXE" or
    // "AC".
    if (Cursor_Count==0 && true !=Astring.equals(">>") && true !=Astring.equals("<<") &&
        true !=Astring.equals("EXE") && true !=Astring.equals("AC")) {Bstring=Bstring+""+Astring;  }         //末尾へ追加
 return Bstring;

 }
	
 String MouseInputCharactorCheck(String Astring,String Bstring ){
  Cursor_Count=0;
  Cursor_Index=0;
  Length_int=0;
  Temp_String="";
 
  // "|" の個数と先頭位置を数える
  Length_int=Bstring.length();
  if (Length_int!=0){
   while (Length_int>0){
    if (Bstring.charAt(Length_int-1)=='|'){Cursor_Count=Cursor_Count+1; Cursor_Index=Length_int-1;}
    Length_int=Length_int-1;
   }
  }
  Length_int =Bstring.length( ); 
  if (Astring.equals("<<")){
    Temp_String=null;	                                                   //クリア
    if (Cursor_Count==0) {
     	if (Length_int==1) { Bstring="|"+Bstring;  } //|記号追加		
		    if (Length_int==2) { Temp_String=""+Bstring.charAt(1); //最後の文字の前へ"|"を置く
                            Bstring=Bstring.charAt(0)+"|" +Temp_String;  }
		if (Length_int >2) { Temp_String=Bstring.charAt(Length_int -1 )+"";    //最後の文字の前へ"|"を置く
            Bstring=Bstring.substring(0,Length_int  -1 )+"|" +Temp_String; } 
    } 
    Temp_String=null;                                        //クリア
    if (Cursor_Count>0){    
					    if (Cursor_Index==0) {
                  }
				  if (Cursor_Index==1) { Bstring="|"+Bstring.charAt(Cursor_Index -1 )
					 	  	  +Bstring.substring(Cursor_Index +1 );      }
		    if (Cursor_Index >1) { Temp_String=Bstring.charAt(Cursor_Index -1 )+ //"|"を一文字左へ
					    	Bstring.substring(Cursor_Index +1 );         	
 	                        Bstring=Bstring.substring(0,Cursor_Index -1 )+"|" +Temp_String; }
    }   
 }
	
  if (Astring.equals(">>")){  
    if (Cursor_Count>0){
		Temp_String=null;
  	 	if (Cursor_Index==Length_int -2){   //末尾では"|"を外す
			Temp_String=Bstring.substring(0,Cursor_Index )+Bstring.charAt(Length_int -1 );		
			Bstring=Temp_String;
		}
  	 	if (Cursor_Index <Length_int -2){   //"|"を一文字右へ
			Temp_String=Bstring.substring(0,Cursor_Index )+Bstring.charAt(Cursor_Index  +1 );
			Bstring=Temp_String+"|"  +Bstring.substring(Cursor_Index  +2 );
		}    
    }   
 }
	if (true !=Astring.equals(">>")){
	 if (true !=Astring.equals("<<")){
	  if (true !=Astring.equals("EXE")){
 	   if (true !=Astring.equals("AC")){
	    if (Cursor_Count!=0) {
		  if (Length_int==2) {                                     //"|"位置へ挿入　１
			   Temp_String=Bstring;
			   Bstring="";  
			   // The parent sees an empty string, so "DEL" or "C" on "|5" leaves "|5".
			   Bstring=super.MouseInputCharactor(Astring,Bstring );
			   Bstring=Bstring+Temp_String;                  
		  }
		  if (Length_int >2) {                                     //"|"位置へ挿入　２
		  	// Only the part before the cursor goes to the parent. On "12|3", "DEL" gives "1|3",
		  	// "C" gives "|3", and "sqrt()" gives "12sqrt(|3".
		  	Temp_String=Bstring.substring(Cursor_Index );
              Bstring=Bstring.substring(0,Cursor_Index );                  
 		    Bstring=super.MouseInputCharactor(Astring,Bstring );                  
            Bstring=Bstring+Temp_String;                  
		  }
	    }
	  } 
	 }  
    }}

	if (Astring.equals("AC")){ 
		Bstring="";                                         //全て消す
	}

      if (true ==Astring.equals("EXE")){ 
	   // With exactly one "|", it is removed: "12|3" becomes "123" and "|5" becomes "5". With two
	   // or more, all of them stay.
	   if (Cursor_Count ==1) {                                       //|消す
		if (Cursor_Index >0) {                                   //２位置以後				                       
			Temp_String=Bstring.substring(Cursor_Index +1 );
			Bstring=Bstring.substring(0,Cursor_Index )+Temp_String;
		}
		if (Cursor_Index==0) {                                   //１位置
			Bstring=Bstring.substring(1 );						
		}
	   }
	}

      // "M+" and "M-" also pass through the insertion step, where the parent matches neither and
      // adds nothing; the cursor is then removed here, as for "EXE".
      if (true ==Astring.equals("M+")){ 
	   if (Cursor_Count ==1) {                                       //|消す
		if (Cursor_Index >0) {                                   //２位置以後				                       
			Temp_String=Bstring.substring(Cursor_Index +1 );
			Bstring=Bstring.substring(0,Cursor_Index )+Temp_String;
		}
		if (Cursor_Index==0) {                                   //１位置
			Bstring=Bstring.substring(1 );						
		}
	   }
	}
      if (true ==Astring.equals("M-")){ 
	   if (Cursor_Count ==1) {                                       //|消す
		if (Cursor_Index >0) {                                   //２位置以後				                       
			Temp_String=Bstring.substring(Cursor_Index +1 );
			Bstring=Bstring.substring(0,Cursor_Index )+Temp_String;
		}
		if (Cursor_Index==0) {                                   //１位置
			Bstring=Bstring.substring(1 );						
		}
	   }
	}
      // Cursor_Count is the count taken before this call. So after "<<" has just added a cursor,
      // the parent receives "<<", matches nothing, and returns the string unchanged.
      if (Cursor_Count ==0) {                                      //末尾へ追加
	    Bstring=super.MouseInputCharactor(Astring,Bstring );                  
	}
 return Bstring;
 }

}
