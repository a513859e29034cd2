package IxbeNor;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * 数値の表示用文字列への変換
 */
public class FormaterClass{

//コンストラクタ≫
	/**
	 * コンストラクタ
	 */
	public FormaterClass(){
	}
//コンストラクタ≫

	/**
	 * 有効桁数で四捨五入し、Java の double の書き方で返す
	 * @param Num 数値
	 * @param Digits 有効桁数
	 * @return String 14 → "14.0", 1.0E20 → "1.0E20"; NaN と Infinity はそのまま
	 */
	public String Set_String(double Num,int Digits){
		if (Double.isNaN(Num) || Double.isInfinite(Num))
			return (String.valueOf(Num));
		BigDecimal BD=BigDecimal.valueOf(Num).round(new MathContext(Digits,RoundingMode.HALF_UP));
		return (String.valueOf(BD.doubleValue()));
	}//Set_String

	/**
	 * 指数なしで、整数部と小数部を合わせて Length 桁以内に四捨五入して返す
	 * @param Num 数値
	 * @param Length 桁数（小数の先頭の "0" も数える）
	 * @return String 1/3 → "0.33333333333", -2 → "-2.0"; 整数部が Length 桁を超えると "Error"
	 */
	public String Set_String_NF(double Num,int Length){
		if (Double.isNaN(Num) || Double.isInfinite(Num))
			return ("Error");
		BigDecimal BD=BigDecimal.valueOf(Num);
		int Whole=BD.abs().toBigInteger().toString().length();
		if (Whole>Length)
			return ("Error");
		BD=BD.setScale(Length-Whole,RoundingMode.HALF_UP);
		/* 四捨五入で桁が上がった時（999.9 → 1000） */
		if (BD.abs().toBigInteger().toString().length()>Length)
			return ("Error");
		String Str=BD.stripTrailingZeros().toPlainString();
		if (Str.indexOf(".")==-1)
			Str=Str+".0";
		return (Str);
	}//Set_String_NF
}//FormaterClass
