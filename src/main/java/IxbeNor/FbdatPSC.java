/*
 * Stores a user name, an ID, a password and a path string in the binary file PSCalc.cfg and reads
 * them back. The constructor fills a table that maps each allowed character to a two-digit code.
 * WriteBdat writes one int per character, ends each of the three fields with 91, then writes the
 * path as a UTF string. ReadBdat reverses these steps in the same order and keeps the results in
 * fields that the getters return. OKNG holds the status of the last read or write.
 */
package IxbeNor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/* バイナリデータ関連*/
/* データ名はPSCalc.cfg 暗号用*/
public class FbdatPSC{
	
	/**
	 * Its getPATH() is appended to the path string that WriteBdat stores and to the string that
	 * buildPath returns.
	 */
	private CurrentPH PH=new CurrentPH(".\\PSCalc.jar"); 
	
	/**
	 * FbdatPSC 変換テーブルを準備する
	 */
	public FbdatPSC(){
		/* IDとパスワード施錠用の文字列バイナリーテーブル*/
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
		// Row 26 holds a space. Rows 27–29 and 57–59 stay null, and the lookup loops skip those
		// ranges in both directions.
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
		
		/* IDとパスワード施錠用のバイナリテーブル*/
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
		// Codes: upper case 11–19, 31–39, 51–59; lower case and space 21–29, 41–49, 61–69; digits
		// 80–89; '.' 70; '*' 73. None is 91, so the field separator cannot be read as a character.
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
	}//FbdatPSC
	
	/* DTファイルの書き込み*/
	/**
	 * 計算用のデータを、書き込む
	 * @param UNM,UID,LID,Pth
	 * @return String "OKNG"--> OK:正常書き込み,NG:事故
	 */
	public String  WriteBdat(String UNM,String UID,String LID,String Pth){
	    int i=0;
	    int j=0;
		// Reset on each call so that an earlier NG does not carry over.
		OKNG="OK";
	    String Str="";
		try{
	    	/* オブジェクトの作成 */
   		 	DataOutputStream ao=new DataOutputStream(new FileOutputStream (".\\PSCalc.cfg"));
	    	/* バイナリデータの出力 */
   		 	/* ユーザーネーム 名前の暗号化 */
   		 	for (i=0;i<UNM.length();i++){
	   		 	/* "UNM" の暗号処理*/
	        	Str=UNM.substring(i,i+1);
		        // The character values in column 0 are distinct, so each character writes at most
		        // one int. A character not in the table, such as '-', writes nothing and is
		        // dropped. Example: "Ab" gives 11 and then 22.
		        for (j=0;j<27;j++){
					if (Str.equals(LiStS[j][0])==true){
						ao.writeInt(Integer.parseInt(LiStS[j][1]));
				    }
		        }
		        for (j=30;j<57;j++){
					if (Str.equals(LiStS[j][0])==true){
						ao.writeInt(Integer.parseInt(LiStS[j][1]));
					}				
		        }
		        for (j=60;j<72;j++){
					if (Str.equals(LiStS[j][0])==true){
						ao.writeInt(Integer.parseInt(LiStS[j][1]));
				    }				
		        }
   		 	}
		    // Ends the name field; ReadBdat reads ints until it reaches this value. With
		    // writeInt's 4 bytes per int, "Ab" takes 12 bytes including the 91.
		    ao.writeInt(91);// 区切り
						
   		 	/* ユーザーID*/
   		 	for (i=0;i<UID.length();i++){
   		 		/* "UID" の暗号処理*/
		        Str=UID.substring(i,i+1);
			        for (j=0;j<27;j++){
						if (Str.equals(LiStS[j][0])==true){
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
					    }
			        }
			        for (j=30;j<57;j++){
						if (Str.equals(LiStS[j][0])==true){
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}				
			        }
			        for (j=60;j<72;j++){
						if (Str.equals(LiStS[j][0])==true){
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
					    }				
			        }
	        }
   		 	// Ends the ID field.
   		 	ao.writeInt(91);// 区切り
	
   		 	/* ユーザーパスワード*/
			/* "LID" の暗号処理*/
   		 	for (i=0;i<LID.length();i++){
		        Str=LID.substring(i,i+1);
			        for (j=0;j<27;j++){
						if (Str.equals(LiStS[j][0])==true){
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
					    }
			        }
			        for (j=30;j<57;j++){
						if (Str.equals(LiStS[j][0])==true){
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
						}				
			        }
			        for (j=60;j<72;j++){
						if (Str.equals(LiStS[j][0])==true){
							ao.writeInt(Integer.parseInt(LiStS[j][1]));
					    }				
			        }
   		 	}
   		 		// Ends the password field. The UTF string follows directly after it.
   		 		ao.writeInt(91);// 区切り
 
	        /* パス部分はUTF文字列で書き込む*/
	   		String PTH_PATH="+"+Pth+"+"+PH.getPATH()+"+=";// 文字列格納用変数
   		 	ao.writeUTF(PTH_PATH);
   		 	ao.close();
		}catch(FileNotFoundException e0){
			OKNG="NG";
		}catch (IOException e1){
    		OKNG="NG";
    	}
		return (OKNG);
	}//WriteBdat

	/* DTファイルの読み込み*/
	/**
	 * 計算用のデータを、読み込む
	 * @return String "OKNG"--> OK:正常読み込み,NG:事故
	 */
	public String  ReadBdat(){
		// All decoded fields are cleared first, so after an NG they hold only what was decoded
		// before the failure.
		OKNG="OK";
		StringUNM="";
		StringUID="";
		StringLID="";
		StringPth="";
		String T="";
		String Str="";
	    int i=0;
	    int j=0;
	    String MWECalc_PATH="";
		try{
			/* オブジェクトの作成 */
		 	DataInputStream ai=new DataInputStream(new FileInputStream (".\\PSCalc.cfg"));
	   		/* ユーザーネーム 名前の復号*/
	        i=0;
	        T="";
	        // Reads until the 91 separator. If the end of the file comes first, readInt throws
	        // EOFException, an IOException, and the result is NG. Example: 11, 22, 91 decodes to
	        // "Ab".
	        while (i!=91){
	        	i=ai.readInt();
            	Str=String.valueOf(i);
            	if (i==91) break;
				// Reverse lookup: String.valueOf(22) gives "22", which matches row 1's code and
				// yields "b".
				for (j=0;j<27;j++){
	    			if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				for (j=30;j<57;j++){
					if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				for (j=60;j<72;j++){
	    			if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				// The first character is assigned, and each later character is appended.
				if (StringUNM.equals("")) StringUNM=T;
					else StringUNM=StringUNM+T;
			}
	        /* ユーザーID の復号*/
	        i=0;
	        T="";
	        Str="";
	        // Same decoding for the ID, up to the second separator.
	        while (i!=91){
	        	i=ai.readInt();
            	Str=String.valueOf(i);
            	if (i==91) break;
				for (j=0;j<27;j++){
	    			if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				for (j=30;j<57;j++){
					if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				for (j=60;j<72;j++){
	    			if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				if (StringUID.equals("")) StringUID=T;
					else StringUID=StringUID+T;
			}
	        /* ユーザーパスワード の復号*/
	        i=0;
	        T="";
	        Str="";
	        // Same decoding for the password, up to the third separator.
	        while (i!=91){
	        	i=ai.readInt();
            	Str=String.valueOf(i);
            	if (i==91) break;
				for (j=0;j<27;j++){
	    			if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				for (j=30;j<57;j++){
					if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				for (j=60;j<72;j++){
	    			if (Str.equals(LiStS[j][1])==true) T=LiStS[j][0];
				}
				if (StringLID.equals("")) StringLID=T;
					else StringLID=StringLID+T;
			}

	        /* パス部分の読み込み*/
			StringPth=ai.readUTF();
         ai.close();
		}catch(FileNotFoundException e0){
			OKNG="NG";
		}catch (IOException e1){
    		OKNG="NG";
    	}
		return (OKNG);
	}//ReadBdat
	
	/**
	 * ユーザー名を読み込む
	 * @return ユーザー名のString値
	 */
	public String getUNM(){ // オブジェクトの復号化
		// Returns the value decoded by the last ReadBdat; it is "" before any read.
		return (StringUNM);
	}//getUNM
	
	/**
	 * IDを読み込む
	 * @return IDのString値
	 */
	public String getUID(){ // オブジェクトの復号化
		return (StringUID);
	}//getUID
	
	/**
	 * PWを読み込む
	 * @return PWのString値
	 */
	public String getLID(){ // オブジェクトの復号化
		return (StringLID);
	}//getLID
	
	/**
	 * Pthを読み込む
	 * @return PthのString値
	 */
	public String getPth(){ // オブジェクトの復号化
		return (StringPth);
	}//getPth
	
	/**
	 * ユーザー名と現在のパスから Pth 形式の文字列を作る
	 * @return PthのString値
	 */
	public String buildPath(){
		// Uses the decoded user name rather than Pth, in the same '+'-delimited form that
		// WriteBdat stores. Example: name "Ab" gives "+Ab+", then getPATH(), then "+=".
		String SSG="+"+StringUNM+"+"+PH.getPATH()+"+=";
		return (SSG);
	}//buildPath
	
	/* 変数群*/
	private String  OKNG="OK";
	
	/* バイナリデーター*/
	private String StringUNM="";
	private String StringUID="";
	private String StringLID="";
	private String StringPth="";
	/**
	 * 72 rows indexed as in the constructor: column 0 holds the character, column 1 its code as a
	 * string.
	 */
	private String[][] LiStS=new String[72][2];
}//FbdatPSC
