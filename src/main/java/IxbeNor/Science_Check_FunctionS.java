package IxbeNor;

import java.util.ArrayList;

/**
 * 関数電卓の式のチェック
 * （数、"."、指数の "E"、+ - * / ^、括弧、定数 PI と e、関数 name(…)）
 */
public class Science_Check_FunctionS{

//コンストラクタ≫
	/**
	 * コンストラクタ
	 */
	public Science_Check_FunctionS(){
	}
//コンストラクタ≫

	/**
	 * "(" と ")" が順に対になっているか
	 * @param S 式
	 * @return boolean
	 */
	public boolean check_Parentheses(String S){
		Check_String=S;
		int Depth=0;
		for (int i=0;i<S.length();i++){
			if (S.charAt(i)=='(') Depth++;
			if (S.charAt(i)==')') Depth--;
			if (Depth<0) return (false);
		}
		return (Depth==0);
	}//check_Parentheses

	/**
	 * 全ての文字が式に使えるか（数字、"."、英字、+ - * / ^ ( )）
	 * @param S 式
	 * @return boolean 使えない文字は check_Char_GetError で返す
	 */
	public boolean check_Char(String S){
		Check_String=S;
		Error_Char="";
		for (int i=0;i<S.length();i++){
			char C=S.charAt(i);
			if (!Is_Letter(C) && !Is_Digit(C) && ".+-*/^()".indexOf(C)==-1){
				Error_Char=String.valueOf(C);
				return (false);
			}
		}
		return (true);
	}//check_Char

	/**
	 * check_Char で見つけた使えない文字
	 * @return String 最初の使えない文字
	 */
	public String check_Char_GetError(){
		return (Error_Char);
	}//check_Char_GetError

	/**
	 * 演算子の連続（符号は "(", "^", "*", "/", "E" の後と先頭で可）と、一つの数の中の二つ目の "." を見る
	 * @param S 式
	 * @return boolean
	 */
	public boolean check_CharChar(String S){
		Check_String=S;
		int Point=0;
		for (int i=0;i<S.length();i++){
			char C=S.charAt(i);
			if (i>0 && Is_Operator(C) && Is_Operator(S.charAt(i-1))){
				if ((C!='+' && C!='-') || "^*/".indexOf(S.charAt(i-1))==-1)
					return (false);
			}
			if (C=='.') Point++;
			if (C!='.' && !Is_Digit(C)) Point=0;
			if (Point>1) return (false);
		}
		return (true);
	}//check_CharChar

	/**
	 * 関数、PI、e、数の E のどれでもない名前の数（同じ名前は一つ）
	 * @param S 式
	 * @return int
	 */
	public int NumberOfUnNoun(String S){
		Check_String=S;
		return (UnNoun_List(S).size());
	}//NumberOfUnNoun

	/**
	 * 前のチェックの式が、完全な式になっているか
	 * （演算子や "(" で終わる、"()"、"(" のない関数、値が並ぶ、読めない数は false）
	 * @return boolean
	 */
	public boolean Check_Equation(){
		ArrayList<String> Token=Split_Token(Check_String);
		char Prev='(';
		for (int i=0;i<Token.size();i++){
			char Kind=Token_Kind(Token.get(i));
			/* 先頭と "(" "^" "*" "/" の後の + - は符号 */
			if ((Kind=='+' || Kind=='-') && "(^*/".indexOf(Prev)!=-1)
				Kind='S';
			boolean AfterValue=(Prev=='V' || Prev==')');
			if (Kind=='?') return (false);
			/* 関数の後は "(" だけ、値の後は演算子か ")" だけ */
			if (Prev=='F' && Kind!='(')
				return (false);
			if ((Kind=='V' || Kind=='F' || Kind=='(' || Kind=='S') && AfterValue)
				return (false);
			if ((Is_Operator(Kind) || Kind==')') && !AfterValue)
				return (false);
			if (Kind=='V' && Is_Digit_Or_Point(Token.get(i).charAt(0))){
				try{
					Double.parseDouble(Token.get(i));
				}catch(NumberFormatException e){
					return (false);
				}
			}
			Prev=Kind;
		}
		return (Prev=='V' || Prev==')');
	}//Check_Equation

	/**
	 * 式を、数、名前、一文字の記号に分ける
	 * @param S 式
	 * @return ArrayList 分けた文字列
	 */
	static ArrayList<String> Split_Token(String S){
		ArrayList<String> Token=new ArrayList<String>();
		int i=0;
		while (i<S.length()){
			int j=i+1;
			if (Is_Digit_Or_Point(S.charAt(i))){
				while (j<S.length() && Is_Digit_Or_Point(S.charAt(j))) j++;
				/* 数字の直後の "E" は指数 */
				if (j<S.length() && S.charAt(j)=='E'){
					j++;
					if (j<S.length() && (S.charAt(j)=='+' || S.charAt(j)=='-')) j++;
					while (j<S.length() && Is_Digit(S.charAt(j))) j++;
				}
			}else if (Is_Letter(S.charAt(i))){
				while (j<S.length() && (Is_Letter(S.charAt(j)) || Is_Digit(S.charAt(j)))) j++;
			}
			Token.add(S.substring(i,j));
			i=j;
		}
		return (Token);
	}//Split_Token

	/**
	 * 未定義の名前を、初めて出た順に返す
	 * @param S 式
	 * @return ArrayList 名前
	 */
	ArrayList<String> UnNoun_List(String S){
		ArrayList<String> Name=new ArrayList<String>();
		ArrayList<String> Token=Split_Token(S);
		for (int i=0;i<Token.size();i++){
			String T=Token.get(i);
			if (Is_Letter(T.charAt(0)) && Token_Kind(T)=='V' && !T.equals("PI") && !T.equals("e") && !Name.contains(T))
				Name.add(T);
		}
		return (Name);
	}//UnNoun_List

	/**
	 * 関数名を、接頭語 arc（逆関数）と hyp（双曲線関数）を含めて読む
	 * @param S 名前（"arcsin", "hyparccos" など）
	 * @return String "sin", "asin", "sinh", "asinh", "log" など。関数でなければ null
	 */
	static String Function_Name(String S){
		boolean Arc=false;
		boolean Hyp=false;
		while (true){
			if (!Arc && S.startsWith("arc")){ Arc=true; S=S.substring(3); }
			else if (!Hyp && S.startsWith("hyp")){ Hyp=true; S=S.substring(3); }
			else break;
		}
		if (S.equals("sin") || S.equals("cos") || S.equals("tan"))
			return ((Arc ? "a" : "")+S+(Hyp ? "h" : ""));
		if (!Arc && !Hyp && (S.equals("log") || S.equals("ln") || S.equals("sqrt") ||
			S.equals("abs") || S.equals("int") || S.equals("fact")))
			return (S);
		return (null);
	}//Function_Name

	/**
	 * 分けた文字列の種類
	 * @param T 分けた文字列
	 * @return char 'V' 値（数、定数、名前）, 'F' 関数, 演算子と括弧はその文字, '?' 使えない文字
	 */
	static char Token_Kind(String T){
		char C=T.charAt(0);
		if (Is_Letter(C))
			return (Function_Name(T)==null ? 'V' : 'F');
		if (Is_Digit_Or_Point(C))
			return ('V');
		if (Is_Operator(C) || C=='(' || C==')')
			return (C);
		return ('?');
	}//Token_Kind

	static boolean Is_Operator(char C){
		return ("+-*/^".indexOf(C)!=-1);
	}
	static boolean Is_Letter(char C){
		return ((C>='a' && C<='z') || (C>='A' && C<='Z'));
	}
	static boolean Is_Digit(char C){
		return (C>='0' && C<='9');
	}
	static boolean Is_Digit_Or_Point(char C){
		return (Is_Digit(C) || C=='.');
	}

	/* 変数*/
	private String Check_String="";		//前のチェックの式
	private String Error_Char="";		//使えない文字
}//Science_Check_FunctionS
