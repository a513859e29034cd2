/*
 * Turns a short text into a check string of five four-digit hexadecimal groups joined by dots.
 * inputName maps each character to a two-digit code from the LiStS table built in the constructor
 * and stores the codes in PNum. It then folds the codes into four running values, A to D, using a
 * different mix of add, subtract, multiply and divide for each position modulo 4. HexStrig and Hex
 * render each floored value, plus A - B + C - D, as four hex digits. PNum and StringSDDF are
 * fields, so they keep their contents between calls.
 */
package IxbeNor;

//
//   P S 計算機　入力文字　1文字のコード符号化クラス
//
public  class LChekMakerPSC{

//
//  入力文字　変換実行　出力もとめる　文字列
//
	public String inputName(String NameS ){ 
		int I=0;
		double I1=0;
		int J=0;
		int K=0;
		int L=0;
		int M=0;
		int N=0;
		double A=0;
		double B=0;
		double C=0;
		double D=0;
		String Str="";
		String Ret1="0000";
		String Ret2="0000";
		String Ret3="0000";
		String Ret4="0000";
		String Ret5="0000";
		// Each character is matched against the filled rows of LiStS, and a match writes its code
		// to PNum at the same index. The loop bounds skip rows 27-29 and 57-59, which stay null. A
		// character found nowhere leaves PNum[I] as it was: 0 on a new instance, or the code
		// stored there by an earlier call. More than 32 characters throw
		// ArrayIndexOutOfBoundsException.
		for(I=0;I<NameS.length();I++){
       Str=NameS.substring(I,I + 1);
			 for(J=0;J <27;J++){ 
				if(Str.equals(LiStS[J][0])) {
				 PNum[I ]=Integer.parseInt(LiStS[J][1 ], 10);       // 引数[0]:文字列を10進変換する
				}
       }  
			 for(J=30;J <57;J++){ 
				if(Str.equals(LiStS[J][0])) {
				 PNum[I ]=Integer.parseInt(LiStS[J][1 ], 10);
				}
       } 
			 for(J=60;J <72;J++){
				if(Str.equals(LiStS[J][0])) {
				 PNum[I ]=Integer.parseInt(LiStS[J][1 ], 10);
				}
       } 
		}
	 I=0;
	 A=0;
	 B=0;
	 C=0;
	 D=0;
   for( I=0;I<NameS.length();I++){
	  I1=I;
	  if(I1 -Math.floor(I1 /4)*4==0) {
    	A=A +PNum[I ];
	    B=B +PNum[I ];
	    C=C +PNum[I ];
	    D=D +PNum[I ];
	  }
	
	  // At index 0 both mod-0 blocks add the code, so A to D all start at twice the first code. At
	  // index 4, 8 and so on, the code is added once and then combined again by the else branch,
	  // so C returns to its prior value and B becomes (B + p) / p.
	  if(I1 -Math.floor(I1/4 )*4==0) {
      if(I1==0) {
    	A=A +PNum[I ];
	    B=B +PNum[I ];
	    C=C +PNum[I ];
	    D=D +PNum[I ];
      }
      else {
    	A=A +PNum[I ];
	    B=B/PNum[I ];
	    C=C -PNum[I ];
	    D=D*PNum[I ];
      }
     }
	  if(I1 -Math.floor(I1/4)*4==1) {
    	// Divisions are in double, so a code of 0 gives Infinity or NaN instead of throwing.
    	A=A/PNum[I ];
	    B=B -PNum[I ];
	    C=C*PNum[I ];
	    D=D +PNum[I ];
	  }
	  if(I1 -Math.floor(I1/4)*4==2) {
    	A=A -PNum[I ];
	    B=B*PNum[I ];
	    C=C +PNum[I ];
	    D=D/PNum[I ];
	  }
	  if(I -Math.floor(I/4)*4==3){
    	A=A*PNum[I ];
	    B=B +PNum[I ];
	    C=C/PNum[I ];
	    D=D -PNum[I ];
	  }
	}
	// Worked example for "a" (code 21): A to D are all 42, which HexStrig renders as "002A", and
	// 42 - 42 + 42 - 42 = 0 gives "0000". The result is "002A.002A.002A.002A.0000".
	Ret1=HexStrig(Math.floor(A));
	Ret2=HexStrig(Math.floor(B));
	Ret3=HexStrig(Math.floor(C));
	Ret4=HexStrig(Math.floor(D));
	// For "ab" (21, 22), index 1 gives A = 42/22 ≈ 1.909, B = 20, C = 924 and D = 64, so the
	// groups are 0001, 0014, 039C and 0040, and floor(841.9) = 841 gives 0349.
	Ret5=HexStrig(Math.floor(A -B +C -D));
	StringSDDF=Ret1 +"." +Ret2 +"." +Ret3 +"." +Ret4 +"." +Ret5;
	return StringSDDF;
 }
//
//   １０進数値−＞１６進数文字列変換（絶対値の下位４桁）　プライべート関数
//
private String HexStrig(double Dec ){ 
	String HexS1="";
	String Hex1="0";
	String Hex2="0";
	String Hex3="0";
	String Hex4="0";
	double Dec1=0;
	double Dec2=0;
	double Dec3=0;
	double Dec4=0;
	double DecI=0;
	double DecII=0;
	boolean fugoM=false;
	// The sign is dropped by taking the absolute value, so -42 and 42 both give "002A".
	DecI=Dec;
	if(DecI <0) {fugoM=true;
	  DecI=Math.abs(Dec);
	}
	// Reducing modulo 65536 keeps only the low four hex digits; 70000 becomes 4464, which renders
	// as "1170".
	DecII=DecI -Math.floor(DecI/65536 )*65536;
	DecI=DecII;
	Dec1=DecI -(Math.floor(DecI/16 ))*16;
	DecI=Math.floor(DecI/16 );
	Hex1=Hex(Dec1 );
	// A further digit is taken only while the quotient is at least 1. Digits that are never
	// reached stay "0", which pads the output to four places, so 10 gives "000A".
	if(DecI >=1 ){
    Dec2=DecI -(Math.floor(DecI/16))*16;
    DecI=Math.floor(DecI/16);
    Hex2=Hex(Dec2 );
		if(DecI >=1 ){
      Dec3=DecI -(Math.floor(DecI/16 ))*16;
      DecI=Math.floor(DecI/16);
      Hex3=Hex(Dec3 );
			if(DecI >=1 ){
      Dec4=DecI -(Math.floor(DecI /16 ))*16;
      Hex4=Hex(Dec4 );
    }
	}
 }
	HexS1=Hex4 +Hex3 +Hex2 +Hex1;
	return HexS1;
 }
//
//   １０進数一桁−＞１６進数一桁文字列変換　プライべート関数
//
private String Hex(double Dec ){  
	String RetHex="0";
	// Only remainders of division by 16 arrive here. For 0 to 9, String.valueOf gives text such as
	// "7.0", whose first character is the digit.
	if (Dec  <10 ){
	  RetHex=String.valueOf(Dec ).substring(0,1 );
	}
	else {
	if(Dec==10) {RetHex="A";}
	if(Dec==11) {RetHex="B";}
	if(Dec==12) {RetHex="C";}
	if(Dec==13) {RetHex="D";}
	if(Dec==14) {RetHex="E";}
	if(Dec==15) {RetHex="F";}
	}
	return RetHex;
}

//
//   定義コンテント変数 マトリックスラリスト  
//                                        a-z 空白 A-Z , 0-9 . *
private String[][] LiStS =new String[72][2];
private String StringSDDF="";	
/**
 * Holds the code for each input position; its size of 32 caps the usable input length.
 */
private int[] PNum=new int[32];
    
 public  LChekMakerPSC(){
  LiStS[ 0][0]="a";
  LiStS[ 1][0]="b";
  LiStS[ 2][0]="c";
  LiStS[ 3][0]="d";
  LiStS[ 4][0]="e";
  LiStS[ 5][0]="f";
  LiStS[ 6][0]="g";
  LiStS[ 7][0]="h";
  LiStS[ 8][0]="i";
  LiStS[ 9][0]="j";
  LiStS[10][0]="k";
  LiStS[11][0]="l";
  LiStS[12][0]="m";
  LiStS[13][0]="n";
  LiStS[14][0]="o";
  LiStS[15][0]="p";
  LiStS[16][0]="q";
  LiStS[17][0]="r";
  LiStS[18][0]="s";
  LiStS[19][0]="t";
  LiStS[20][0]="u";
  LiStS[21][0]="v";
  LiStS[22][0]="w";
  LiStS[23][0]="x";
  LiStS[24][0]="y";
  LiStS[25][0]="z";
  LiStS[26][0]=" ";
  LiStS[30][0]="A";
  LiStS[31][0]="B";
  LiStS[32][0]="C";
  LiStS[33][0]="D";
  LiStS[34][0]="E";
  LiStS[35][0]="F";
  LiStS[36][0]="G";
  LiStS[37][0]="H";
  LiStS[38][0]="I";
  LiStS[39][0]="J";
  LiStS[40][0]="K";
  LiStS[41][0]="L";
  LiStS[42][0]="M";
  LiStS[43][0]="N";
  LiStS[44][0]="O";
  LiStS[45][0]="P";
  LiStS[46][0]="Q";
  LiStS[47][0]="R";
  LiStS[48][0]="S";
  LiStS[49][0]="T";
  LiStS[50][0]="U";
  LiStS[51][0]="V";
  LiStS[52][0]="W";
  LiStS[53][0]="X";
  LiStS[54][0]="Y";
  LiStS[55][0]="Z";
  LiStS[56][0]=",";
  LiStS[60][0]="0";
  LiStS[61][0]="1";
  LiStS[62][0]="2";
  LiStS[63][0]="3";
  LiStS[64][0]="4";
  LiStS[65][0]="5";
  LiStS[66][0]="6";
  LiStS[67][0]="7";
  LiStS[68][0]="8";
  LiStS[69][0]="9";
  LiStS[70][0]=".";
  LiStS[71][0]="*";		

  // Codes come in runs of nine: a-i 21-29, j-r 41-49, s-z and space 61-69, then upper case 11-19,
  // 31-39 and 51-59 with comma last, digits 80-89, '.' 70 and '*' 73. inputName parses them as
  // base-10 integers.
  LiStS[ 0][1]="21";
  LiStS[ 1][1]="22";
  LiStS[ 2][1]="23";
  LiStS[ 3][1]="24";
  LiStS[ 4][1]="25";
  LiStS[ 5][1]="26";
  LiStS[ 6][1]="27";
  LiStS[ 7][1]="28";
  LiStS[ 8][1]="29";
  LiStS[ 9][1]="41";
  LiStS[10][1]="42";
  LiStS[11][1]="43";
  LiStS[12][1]="44";
  LiStS[13][1]="45";
  LiStS[14][1]="46";
  LiStS[15][1]="47";
  LiStS[16][1]="48";
  LiStS[17][1]="49";
  LiStS[18][1]="61";
  LiStS[19][1]="62";
  LiStS[20][1]="63";
  LiStS[21][1]="64";
  LiStS[22][1]="65";
  LiStS[23][1]="66";
  LiStS[24][1]="67";
  LiStS[25][1]="68";
  LiStS[26][1]="69";
  LiStS[30][1]="11";
  LiStS[31][1]="12";
  LiStS[32][1]="13";
  LiStS[33][1]="14";
  LiStS[34][1]="15";
  LiStS[35][1]="16";
  LiStS[36][1]="17";
  LiStS[37][1]="18";
  LiStS[38][1]="19";
  LiStS[39][1]="31";
  LiStS[40][1]="32";
  LiStS[41][1]="33";
  LiStS[42][1]="34";
  LiStS[43][1]="35";
  LiStS[44][1]="36";
  LiStS[45][1]="37";
  LiStS[46][1]="38";
  LiStS[47][1]="39";
  LiStS[48][1]="51";
  LiStS[49][1]="52";
  LiStS[50][1]="53";
  LiStS[51][1]="54";
  LiStS[52][1]="55";
  LiStS[53][1]="56";
  LiStS[54][1]="57";
  LiStS[55][1]="58";
  LiStS[56][1]="59";
  LiStS[60][1]="80";
  LiStS[61][1]="81";
  LiStS[62][1]="82";
  LiStS[63][1]="83";
  LiStS[64][1]="84";
  LiStS[65][1]="85";
  LiStS[66][1]="86";
  LiStS[67][1]="87";
  LiStS[68][1]="88";
  LiStS[69][1]="89";
  LiStS[70][1]="70";
  LiStS[71][1]="73";
	
}
}
