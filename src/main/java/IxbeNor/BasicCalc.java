package IxbeNor;

/**
 * 基础计算器（Basic Tab 的计算、状态和内存）
 */
public class BasicCalc{

//コンストラクタ≫
	/**
	 * コンストラクタ
	 */
	public BasicCalc(){
	}
//コンストラクタ≫

	/**
	 * 数字と "." のキーで表示を作る
	 * @param StatusS 前に押したキー
	 * @param KeyS 押したキー
	 * @param NumS 今の表示
	 * @return String 新しい表示
	 */
	public String setNum(String StatusS,String KeyS,String NumS){
		/* 数字、"."、"+/-" の後は続けて入力、それ以外の後は新しい数 */
		boolean Append=StatusS.equals(".") || StatusS.equals("+/-") ||
			(StatusS.length()==1 && Character.isDigit(StatusS.charAt(0)));
		if (!Append || NumS.equals("Error"))
			NumS="";
		if (KeyS.equals(".")){
			if (NumS.indexOf(".")!=-1)
				return (NumS);
			if (NumS.equals(""))
				return ("0.");
			return (NumS+".");
		}
		if (NumS.equals("0"))
			NumS="";
		return (NumS+KeyS);
	}//setNum

	/**
	 * 押したキーを記録する（演算子の後に数が入力されたかを calc が知るため）
	 * @param KeyS 押したキー
	 */
	public void setFuc(String KeyS){
		FucS=KeyS;
	}//setFuc

	/**
	 * "/", "*", "-", "+", "%", "=" の計算。左から順に、優先順位なしで計算する
	 * @param OperatorS 押した演算子
	 * @param NumS 今の表示
	 * @return String 新しい表示, "Error"
	 */
	public String calc(String OperatorS,String NumS){
		boolean EndS=OperatorS.equals("=") || OperatorS.equals("%");
		/* 演算子の直後の演算子は、計算せずに置き換える */
		if (!PendingS.equals("") && FucS.length()==1 && "/*-+%=".indexOf(FucS)!=-1){
			PendingS=EndS ? "" : OperatorS;
			FucS=OperatorS;
			return (NumS);
		}
		FucS=OperatorS;
		double X=0.0;
		double R=0.0;
		try{
			X=Double.parseDouble(NumS);
		}catch(NumberFormatException e){
			return (setError());
		}
		if (OperatorS.equals("%")){
			if (PendingS.equals("+") || PendingS.equals("-"))
				X=ValueD*X/100.0;
			else
				X=X/100.0;
		}
		if (PendingS.equals(""))  R=X;
		if (PendingS.equals("+")) R=ValueD+X;
		if (PendingS.equals("-")) R=ValueD-X;
		if (PendingS.equals("*")) R=ValueD*X;
		if (PendingS.equals("/")){
			if (X==0.0)
				return (setError());
			R=ValueD/X;
		}
		String Str=FCC.Set_String_NF(R,LengthNum);
		if (Str.equals("Error"))
			return (setError());
		ValueD=R;
		PendingS=EndS ? "" : OperatorS;
		return (Str);
	}//calc

	/**
	 * C : 入力中の数だけを消す（保留中の計算は残る）
	 * @return String "0.0"
	 */
	public String clearNum(){
		return ("0.0");
	}//clearNum

	/**
	 * AC : 入力、途中の値、保留中の演算子を消す（メモリは残る）
	 * @return String "0.0"
	 */
	public String reSetNum(){
		ValueD=0.0;
		PendingS="";
		FucS="=";
		return ("0.0");
	}//reSetNum

	/**
	 * C、AC の後の状態表示
	 * @return String "="（次の数字で新しい数を始める）
	 */
	public String getStatus(){
		return ("=");
	}//getStatus

	/**
	 * M+ : 表示の値をメモリに加える
	 * @param NumS 今の表示
	 */
	public void plusMem(String NumS){
		try{
			MemD=MemD+Double.parseDouble(NumS);
		}catch(NumberFormatException e){
		}
	}//plusMem

	/**
	 * M- : 表示の値をメモリから引く
	 * @param NumS 今の表示
	 */
	public void minusMem(String NumS){
		try{
			MemD=MemD-Double.parseDouble(NumS);
		}catch(NumberFormatException e){
		}
	}//minusMem

	/**
	 * MC : メモリを消す
	 */
	public void clearMem(){
		MemD=0.0;
	}//clearMem

	/**
	 * MR : メモリの値（入力された数として扱う）
	 * @return String メモリの値
	 */
	public String getMemNum(){
		FucS="MR";
		return (FCC.Set_String_NF(MemD,LengthNum));
	}//getMemNum

	/**
	 * メモリの状態表示
	 * @return String "M"（メモリが 0 でない時）, " "
	 */
	public String getMemStatus(){
		if (MemD!=0.0)
			return ("M");
		return (" ");
	}//getMemStatus

	/**
	 * エラーの時は保留中の計算を消す
	 * @return String "Error"
	 */
	private String setError(){
		ValueD=0.0;
		PendingS="";
		return ("Error");
	}//setError

	/* 変数*/
	private FormaterClass FCC=new FormaterClass();	//格式转换器
	private double ValueD=0.0;		//途中の値
	private double MemD=0.0;		//メモリ
	private String PendingS="";		//保留中の演算子（"" はなし）
	private String FucS="=";		//最後に押したキー
	private int LengthNum=12;		//显示数的长度限制
}//BasicCalc
