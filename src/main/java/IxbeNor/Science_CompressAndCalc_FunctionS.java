/*
 * Evaluates an expression that has already passed the checks, by recursive descent over the tokens
 * from Science_Check_FunctionS.Split_Token. Token and Point are shared fields that CalculationS
 * resets on each call. Each method below handles one precedence level and calls the next tighter
 * one, moving Point forward as it consumes tokens. Malformed input shows up as an exception that
 * becomes "Error". Results such as NaN or Infinity from Math are returned as text, not as errors.
 */
package IxbeNor;

import java.util.ArrayList;

/**
 * 関数電卓の計算（Science と Solver の共通の計算クラス）
 * 優先順位 : ^（右から、先頭の符号より強い）, * /, + -
 */
public class Science_CompressAndCalc_FunctionS{

//コンストラクタ≫
	/**
	 * コンストラクタ
	 */
	public Science_CompressAndCalc_FunctionS(){
	}
//コンストラクタ≫

	/**
	 * チェック済みの式を計算する
	 * @param S 式
	 * @return String Java の double の書き方の値 ("14.0", "NaN", "Infinity"), 計算できない時 "Error"
	 */
	public String CalculationS(String S){
		Token=Science_Check_FunctionS.Split_Token(S);
		Point=0;
		try{
			double A=Calc_Sum();
			// Leftover tokens mean the parse stopped early, so the result is "Error"; for example
			// "2)" parses 2 and leaves ")".
			if (Point!=Token.size())
				return ("Error");
			return (String.valueOf(A));
		}catch(RuntimeException e){
			return ("Error");
		}
	}//CalculationS

	/* + - */
	private double Calc_Sum(){
		double A=Calc_Product();
		// Each new operand is folded into A, so the operators group from the left: "2-3-4" is
		// (2-3)-4 = -5.
		while (Next().equals("+") || Next().equals("-")){
			if (Token.get(Point++).equals("+")) A=A+Calc_Product();
			else A=A-Calc_Product();
		}
		return (A);
	}//Calc_Sum

	/* * / */
	private double Calc_Product(){
		double A=Calc_Sign();
		while (Next().equals("*") || Next().equals("/")){
			if (Token.get(Point++).equals("*")) A=A*Calc_Sign();
			else A=A/Calc_Sign();
		}
		return (A);
	}//Calc_Product

	/* 符号 */
	private double Calc_Sign(){
		// The sign sits between product and power, so "-2^2" is -(2^2) = -4. The recursion also
		// accepts a run of signs such as "--3".
		if (Next().equals("-")){ Point++; return (-Calc_Sign()); }
		if (Next().equals("+")){ Point++; return (Calc_Sign()); }
		return (Calc_Power());
	}//Calc_Sign

	/* ^ */
	private double Calc_Power(){
		double A=Calc_Value();
		if (Next().equals("^")){
			Point++;
			// The exponent goes back through Calc_Sign, which reaches Calc_Power again. This makes
			// ^ group from the right ("2^3^2" = 2^9 = 512) and allows "2^-2" = 0.25.
			return (Math.pow(A,Calc_Sign()));
		}
		return (A);
	}//Calc_Power

	/* 数、定数、括弧、関数 */
	private double Calc_Value(){
		String T=Token.get(Point++);
		if (T.equals("(")){
			double A=Calc_Sum();
			Close();
			return (A);
		}
		if (Science_Check_FunctionS.Is_Digit_Or_Point(T.charAt(0)))
			return (Double.parseDouble(T));
		if (T.equals("PI"))
			return (Math.PI);
		if (T.equals("e"))
			return (Math.E);
		String F=Science_Check_FunctionS.Function_Name(T);
		// A function name must be followed by "(". Point++ consumes that token even when it is
		// something else, because the exception ends the parse anyway.
		if (F==null || !Token.get(Point++).equals("("))
			throw new ArithmeticException("Error");
		double X=Calc_Sum();
		Close();
		return (Calc_Function(F,X));
	}//Calc_Value

	/* 関数の値 */
	private double Calc_Function(String F,double X){
		if (F.equals("sin"))   return (Math.sin(X));
		if (F.equals("cos"))   return (Math.cos(X));
		if (F.equals("tan"))   return (Math.tan(X));
		if (F.equals("asin"))  return (Math.asin(X));
		if (F.equals("acos"))  return (Math.acos(X));
		if (F.equals("atan"))  return (Math.atan(X));
		if (F.equals("sinh"))  return (Math.sinh(X));
		if (F.equals("cosh"))  return (Math.cosh(X));
		if (F.equals("tanh"))  return (Math.tanh(X));
		if (F.equals("asinh")) return (Math.log(X+Math.sqrt(X*X+1.0)));
		// For X below 1, Math.sqrt of a negative gives NaN, so the result is NaN, not an
		// exception. acosh(1) is log(1+0) = 0.
		if (F.equals("acosh")) return (Math.log(X+Math.sqrt(X*X-1.0)));
		if (F.equals("atanh")) return (0.5*Math.log((1.0+X)/(1.0-X)));
		if (F.equals("log"))   return (Math.log10(X));
		if (F.equals("ln"))    return (Math.log(X));
		if (F.equals("sqrt"))  return (Math.sqrt(X));
		if (F.equals("abs"))   return (Math.abs(X));
		// Rounds toward zero: -2.7 gives -2.0 and 2.7 gives 2.0.
		if (F.equals("int"))   return (X<0 ? Math.ceil(X) : Math.floor(X));
		/* fact : 0 以上の整数だけ */
		if (X<0 || X!=Math.floor(X))
			throw new ArithmeticException("Error");
		double A=1.0;
		// For 0 and 1 the loop never runs, so the result is 1. The loop stops once A overflows, so
		// fact(171) returns Infinity.
		for (double i=2;i<=X && !Double.isInfinite(A);i++)
			A=A*i;
		return (A);
	}//Calc_Function

	private String Next(){
		// At the end of the tokens this returns "", so the while loops above stop without reading
		// past the list.
		return (Point<Token.size() ? Token.get(Point) : "");
	}
	private void Close(){
		if (!Token.get(Point++).equals(")"))
			throw new ArithmeticException("Error");
	}

	/* 変数*/
	private ArrayList<String> Token=new ArrayList<String>();	//分けた式
	private int Point=0;		//次に読む位置
}//Science_CompressAndCalc_FunctionS
