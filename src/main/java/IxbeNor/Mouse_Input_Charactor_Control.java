package IxbeNor;

//
//   マウス入力　文字コード　表示　変換　クラス
//   （"|" をカーソル位置として扱う）
//

public  class Mouse_Input_Charactor_Control extends Mouse_Input_Charactor {
// 変数エリア
 private int AAint;
 private int CCint;
 private int DDint;

 private String BBstring;
//
//   マウス入力　文字コード　表示　変換　実行　２元文字列
//
 public Mouse_Input_Charactor_Control(){

 }
//
//   マウス入力　文字コード　表示　変換　コントロール実行　２元文字列
//
 String MouseInputCharactorCheck(String Cstring,String Astring,String Bstring ){
  CCint=0;
  DDint=0;
  AAint=0;
  BBstring="";
 
  // "|" の個数と先頭位置を数える
  AAint=Bstring.length();
  if (AAint!=0){
   while (AAint>0){
    if (Bstring.charAt(AAint-1)=='|'){CCint=CCint+1; DDint=AAint-1;}
    AAint=AAint-1;
   }
  }

 // AAint is now the length including any "|".
 AAint =Bstring.length( ); 
  if (Astring.equals("<<")){
    BBstring=null;	                                      //クリア
    // With no cursor, "<<" places it before the last character, so "123" becomes "12|3". CCint is
    // not recounted, so the branch below does not move it again in the same call.
    if (CCint==0) {
     	if (AAint==1) { Bstring="|"+Bstring;  } //|記号追加		
		    if (AAint==2) { BBstring=""+Bstring.charAt(1); //最後の文字の前へ"|"を置く
		  			             Bstring=Bstring.charAt(0)+"|" +BBstring;  }

   		if (AAint >2) { BBstring=Bstring.charAt(AAint -1 )+"";    //最後の文字の前へ"|"を置く
            Bstring=Bstring.substring(0,AAint  -1 )+"|" +BBstring; } 
    } 
    BBstring=null;                                        //クリア
    if (CCint>0){    
                  if (DDint==0) {
                  }
				  // Moves the cursor one place left: "12|3" becomes "1|23" and "1|23" becomes
				  // "|123". At the start it stays put.
				  if (DDint==1) { Bstring="|"+Bstring.charAt(DDint -1 )
					 	  	  +Bstring.substring(DDint +1 );      }
		    if (DDint >1) { BBstring=Bstring.charAt(DDint -1 )+ //"|"を一文字左へ
					    	Bstring.substring(DDint +1 );         	
 	                        Bstring=Bstring.substring(0,DDint -1 )+"|" +BBstring; }
    }
 }
	
  if (Astring.equals(">>")){  
    if (CCint>0){
		BBstring=null;
  	 	// When the cursor is before the last character, it is removed, so "12|3" becomes "123".
  	 	// Otherwise it moves right, so "1|23" becomes "12|3".
  	 	if (DDint==AAint -2){   //末尾では"|"を外す
			BBstring=Bstring.substring(0,DDint )+Bstring.charAt(AAint -1 );		
			Bstring=BBstring;
		}
  	 	if (DDint <AAint -2){   //"|"を一文字右へ
			BBstring=Bstring.substring(0,DDint )+Bstring.charAt(DDint  +1 );
			Bstring=BBstring+"|"  +Bstring.substring(DDint  +2 );
		} 
    }   
 }
 if (true !=Astring.equals(">>")){
  if (true !=Astring.equals("<<")){
   if (true !=Astring.equals("EXE")){
 if (true !=Astring.equals("AC")){
	if (CCint!=0) {
		// This form inserts the label text itself, without translating it.
		if (AAint==2) {                                     //"|"位置へ挿入
			BBstring=Bstring;
			Bstring="";  
            Bstring=Astring+BBstring;                  
		}
		if (AAint >2) {
	 		BBstring=Bstring.substring(DDint );
            Bstring=Bstring.substring(0,DDint );                  
            Bstring=Bstring+Astring+BBstring;                  
		} 
	}
  } 
 }  
}}
    // With no cursor, the label itself is appended untranslated, unless it is "<<", ">>", "EXE" or
    // "AC".
    if (CCint==0 && true !=Astring.equals(">>") && true !=Astring.equals("<<") &&
        true !=Astring.equals("EXE") && true !=Astring.equals("AC")) {Bstring=Bstring+""+Astring;  }         //末尾へ追加
 return Bstring;

 }
	
 String MouseInputCharactorCheck(String Astring,String Bstring ){
  CCint=0;
  DDint=0;
  AAint=0;
  BBstring="";
 
  // "|" の個数と先頭位置を数える
  AAint=Bstring.length();
  if (AAint!=0){
   while (AAint>0){
    if (Bstring.charAt(AAint-1)=='|'){CCint=CCint+1; DDint=AAint-1;}
    AAint=AAint-1;
   }
  }
  AAint =Bstring.length( ); 
  if (Astring.equals("<<")){
    BBstring=null;	                                                   //クリア
    if (CCint==0) {
     	if (AAint==1) { Bstring="|"+Bstring;  } //|記号追加		
		    if (AAint==2) { BBstring=""+Bstring.charAt(1); //最後の文字の前へ"|"を置く
                            Bstring=Bstring.charAt(0)+"|" +BBstring;  }
		if (AAint >2) { BBstring=Bstring.charAt(AAint -1 )+"";    //最後の文字の前へ"|"を置く
            Bstring=Bstring.substring(0,AAint  -1 )+"|" +BBstring; } 
    } 
    BBstring=null;                                        //クリア
    if (CCint>0){    
					    if (DDint==0) {
                  }
				  if (DDint==1) { Bstring="|"+Bstring.charAt(DDint -1 )
					 	  	  +Bstring.substring(DDint +1 );      }
		    if (DDint >1) { BBstring=Bstring.charAt(DDint -1 )+ //"|"を一文字左へ
					    	Bstring.substring(DDint +1 );         	
 	                        Bstring=Bstring.substring(0,DDint -1 )+"|" +BBstring; }
    }   
 }
	
  if (Astring.equals(">>")){  
    if (CCint>0){
		BBstring=null;
  	 	if (DDint==AAint -2){   //末尾では"|"を外す
			BBstring=Bstring.substring(0,DDint )+Bstring.charAt(AAint -1 );		
			Bstring=BBstring;
		}
  	 	if (DDint <AAint -2){   //"|"を一文字右へ
			BBstring=Bstring.substring(0,DDint )+Bstring.charAt(DDint  +1 );
			Bstring=BBstring+"|"  +Bstring.substring(DDint  +2 );
		}    
    }   
 }
	if (true !=Astring.equals(">>")){
	 if (true !=Astring.equals("<<")){
	  if (true !=Astring.equals("EXE")){
 	   if (true !=Astring.equals("AC")){
	    if (CCint!=0) {
		  if (AAint==2) {                                     //"|"位置へ挿入　１
			   BBstring=Bstring;
			   Bstring="";  
			   // The label goes through the parent's translation, so with "|5" and label "1" the
			   // result is "1|5".
			   Bstring=super.MouseInputCharactor(Astring,Bstring );
			   Bstring=Bstring+BBstring;                  
		  }
		  if (AAint >2) {                                     //"|"位置へ挿入　２
		  	// Only the text left of the cursor is passed to the parent. So "DEL" on "12|3" gives
		  	// "1|3", and "C" gives "|3".
		  	BBstring=Bstring.substring(DDint );
              Bstring=Bstring.substring(0,DDint );                  
 		    Bstring=super.MouseInputCharactor(Astring,Bstring );                  
            Bstring=Bstring+BBstring;                  
		  }
	    }
	  } 
	 }  
    }}

	// AC also clears the cursor.
	if (Astring.equals("AC")){ 
		Bstring="";                                         //全て消す
	}

      if (true ==Astring.equals("EXE")){ 
	   // The cursor is removed only when there is exactly one "|". Apart from that, EXE, M+ and M-
	   // leave the text unchanged.
	   if (CCint ==1) {                                       //|消す
		if (DDint >0) {                                   //２位置以後				                       
			BBstring=Bstring.substring(DDint +1 );
			Bstring=Bstring.substring(0,DDint )+BBstring;
		}
		if (DDint==0) {                                   //１位置
			Bstring=Bstring.substring(1 );						
		}
	   }
	}

      if (true ==Astring.equals("M+")){ 
	   if (CCint ==1) {                                       //|消す
		if (DDint >0) {                                   //２位置以後				                       
			BBstring=Bstring.substring(DDint +1 );
			Bstring=Bstring.substring(0,DDint )+BBstring;
		}
		if (DDint==0) {                                   //１位置
			Bstring=Bstring.substring(1 );						
		}
	   }
	}
      if (true ==Astring.equals("M-")){ 
	   if (CCint ==1) {                                       //|消す
		if (DDint >0) {                                   //２位置以後				                       
			BBstring=Bstring.substring(DDint +1 );
			Bstring=Bstring.substring(0,DDint )+BBstring;
		}
		if (DDint==0) {                                   //１位置
			Bstring=Bstring.substring(1 );						
		}
	   }
	}
      // CCint is the count taken before this call. So after "<<" has just added a cursor, the
      // parent receives "<<", matches nothing, and returns the string unchanged.
      if (CCint ==0) {                                      //末尾へ追加
	    Bstring=super.MouseInputCharactor(Astring,Bstring );                  
	}
 return Bstring;
 }

}
