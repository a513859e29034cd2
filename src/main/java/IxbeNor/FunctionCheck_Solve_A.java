package IxbeNor;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * ソルバーの式のチェックと、一つのパラメータについて解く
 * （式は "左辺=右辺"、"=" がなければ "式=0"。計算は Science_CompressAndCalc_FunctionS）
 */
public class FunctionCheck_Solve_A{

//コンストラクタ≫
	/**
	 * コンストラクタ
	 */
	public FunctionCheck_Solve_A(){
	}
//コンストラクタ≫

	/**
	 * 式をチェックし、パラメータを初めて出た順に集める
	 * @param S エディタの文字列（空白と改行は除く）
	 * @return String "OK", 解けない式は "Error"
	 */
	public String Check_1st(String S){
		String Function_S=S.replaceAll("\\s","");
		Parameter_S=new String[0];
		Value_D=new double[0];
		int Equal=Function_S.indexOf("=");
		if (Equal==-1){
			Function_S=Function_S+"=0";
			Equal=Function_S.indexOf("=");
		}
		String[] Side_S={Function_S.substring(0,Equal),Function_S.substring(Equal+1)};
		ArrayList<String> Name=new ArrayList<String>();
		for (int i=0;i<2;i++){
			/* 空の辺、二つ目の "=" は check_Char で Error */
			if (Side_S[i].equals("")) return ("Error");
			if (!ScienceX.check_Parentheses(Side_S[i])) return ("Error");
			if (!ScienceX.check_Char(Side_S[i])) return ("Error");
			if (!ScienceX.check_CharChar(Side_S[i])) return ("Error");
			if (!ScienceX.Check_Equation()) return ("Error");
			for (String N : ScienceX.UnNoun_List(Side_S[i]))
				if (!Name.contains(N)) Name.add(N);
			Side_Token[i]=Science_Check_FunctionS.Split_Token(Side_S[i]).toArray(new String[0]);
		}
		Parameter_S=Name.toArray(new String[0]);
		Value_D=new double[Parameter_S.length];
		return ("OK");
	}//Check_1st

	/**
	 * パラメータの数
	 * @return int
	 */
	public int NumbersUnNounS(){
		return (Parameter_S.length);
	}//NumbersUnNounS

	/**
	 * i 番目のパラメータ名（範囲外は ArrayIndexOutOfBoundsException）
	 * @param i 番号
	 * @return String
	 */
	public String getString(int i){
		return (Parameter_S[i]);
	}//getString

	/**
	 * パラメータの値を入れる
	 * @param Name パラメータ名
	 * @param S 値
	 */
	public void setDouble(String Name,String S){
		for (int i=0;i<Parameter_S.length;i++)
			if (Parameter_S[i].equals(Name)) Value_D[i]=Double.parseDouble(S);
	}//setDouble

	/**
	 * 他のパラメータを固定し、両辺が等しくなる値をニュートン法で求める（始めの値はそのパラメータの値）
	 * @param Name 解くパラメータ名
	 * @return String 解, 見つからない時 "Error"
	 */
	public String Calc(String Name){
		int K=-1;
		for (int i=0;i<Parameter_S.length;i++)
			if (Parameter_S[i].equals(Name)) K=i;
		if (K==-1) return ("Error");
		double X=Value_D[K];
		for (int Step=0;Step<Max_Step;Step++){
			double F=Difference(K,X);
			if (F==0.0) return (String.valueOf(X));
			double H=1.0E-6*Math.max(1.0,Math.abs(X));
			double Slope=(Difference(K,X+H)-Difference(K,X-H))/(2.0*H);
			/* 傾きが 0 の点（x^2=2 を 0 から）や計算できない点では、値をずらす */
			if (Slope==0.0 || !Double.isFinite(Slope) || !Double.isFinite(F)){
				X=X+1.0;
				continue;
			}
			double DX=F/Slope;
			X=X-DX;
			if (Math.abs(DX)<=1.0E-12*Math.max(1.0,Math.abs(X)))
				return (String.valueOf(X));
		}
		return ("Error");
	}//Calc

	/* 左辺 - 右辺 */
	private double Difference(int K,double X){
		return (Side(0,K,X)-Side(1,K,X));
	}//Difference

	/* 片方の辺を、パラメータに値を入れて計算する（K 番目は X） */
	private double Side(int Side,int K,double X){
		StringBuffer SB=new StringBuffer();
		for (String T : Side_Token[Side]){
			int i=Arrays.asList(Parameter_S).indexOf(T);
			if (i==-1) SB.append(T);
			else SB.append("(").append(String.valueOf(i==K ? X : Value_D[i])).append(")");
		}
		try{
			return (Double.parseDouble(ScienceClass.CalculationS(SB.toString())));
		}catch(NumberFormatException e){
			return (Double.NaN);
		}
	}//Side

	/* 変数*/
	private Science_Check_FunctionS ScienceX=new Science_Check_FunctionS();		//式のチェック
	private Science_CompressAndCalc_FunctionS ScienceClass=new Science_CompressAndCalc_FunctionS();	//計算
	private String[][] Side_Token=new String[2][0];		//左辺と右辺を分けた文字列（Check_1st で一度だけ）
	private String[] Parameter_S=new String[0];		//パラメータ名
	private double[] Value_D=new double[0];		//パラメータの値
	private int Max_Step=200;		//ニュートン法の最大回数
}//FunctionCheck_Solve_A
