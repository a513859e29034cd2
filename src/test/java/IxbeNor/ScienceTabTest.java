/*
 * Tests the Science tab end to end by pressing its keys and reading back the display and status.
 * It then tests the checker and the evaluator directly on expression strings. Each keys() call
 * builds a new tab, so nothing carries over from one case to the next.
 */
package IxbeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class ScienceTabTest {

    /** Presses the keys on a new tab, then EXE when the keys hold none; returns display and status. */
    private static String keys(String keys) {
        ScienceTab tab = new ScienceTab(358, 306);
        TabKeys.press(tab, keys.split(" "));
        // EXE is added only when the case has none, so cases such as "2 + 3 EXE <<" can check what
        // a key does after evaluation.
        if (!keys.contains("EXE")) {
            TabKeys.press(tab, "EXE");
        }
        return TabKeys.part(tab, "jTNumber_", JTextField.class).getText() + " | "
            + TabKeys.part(tab, "jLStatus_", JLabel.class).getText();
    }

    @Test
    public void keysBuildAnExpressionThatExeComputes() {
        // "- 2 x^2" gives -4.0 because a leading sign binds more loosely than ^. "arc hyp sin() 1
        // )" is asinh(1) = ln(1+√2) ≈ 0.881373587 shown to 11 decimals. "arc 5" becomes the single
        // name "arc5", reported as one undefined parameter.
        String[][] cases = {
            {"2 + 3 * 4 EXE", "14.0 | OK"}, {"2 ^ 1 0", "1024.0 | OK"}, {"2 x^2", "4.0 | OK"},
            {"- 2 x^2", "-4.0 | OK"}, {"( 1 + 2 ) * 3", "9.0 | OK"}, {"sin() PI / 2 )", "1.0 | OK"},
            {"tan() PI / 4 )", "1.0 | OK"}, {"arc sin() 1 )", "1.57079632679 | OK"},
            {"hyp cos() 0 )", "1.0 | OK"}, {"arc hyp sin() 1 )", "0.88137358702 | OK"},
            {"sqrt() 1 6 )", "4.0 | OK"}, {"fact() 5 )", "120.0 | OK"}, {"10^x 3", "1000.0 | OK"},
            {"e^x 1", "2.71828182846 | OK"}, {"log() 1 0 0 )", "2.0 | OK"}, {"ln() e^x 2 )", "2.0 | OK"},
            {"abs() - 3 )", "3.0 | OK"}, {"int() 2 . 7 )", "2.0 | OK"}, {"2 E 3", "2000.0 | OK"},
            {"1 . 5 E - 3", "0.0015 | OK"}, {"1 000", "1000.0 | OK"},
            {"1 / 0", "Error | OK"}, {"ln() 0 )", "Error | OK"}, {"fact() - 1 )", "Error | OK"},
            {"( 2", "(2 |  '(',')' unmatched "}, {"2 + + 3", "2++3 | Serial Error"},
            {"arc 5", "arc5 | 1 Undefind parameter "}, {"2 +", "2+ | Equation Error"},
            {"1 2 3 << DEL EXE", "13.0 | OK"}, {"2 + 3 EXE <<", "2+3 | <<"},
            {"2 M+ AC 3 M- AC MR EXE", "-1.0 | OK"},
        };
        for (String[] c : cases) {
            assertEquals(c[0], c[1], keys(c[0]));
        }
        // the form MR uses adds its text, but a control key's label is never typed in
        Mouse_Input_Charactor_Control input = new Mouse_Input_Charactor_Control();
        assertEquals("12|3", input.MouseInputCharactorCheck("MR", "<<", "123"));
        assertEquals("123", input.MouseInputCharactorCheck("MR", "EXE", "123"));
    }

    @Test
    public void parenthesesAndCharactersAreChecked() {
        Science_Check_FunctionS check = new Science_Check_FunctionS();
        assertTrue(check.check_Parentheses("((1)+(2))"));
        assertFalse(check.check_Parentheses(")1+2("));
        assertFalse(check.check_Parentheses("(()"));
        assertFalse(check.check_Char("2$3"));
        assertEquals("$", check.check_Char_GetError());
        // "=" is rejected, so a solver equation must be split at "=" before each side is checked.
        assertFalse(check.check_Char("x=2"));
        assertEquals("=", check.check_Char_GetError());
        assertTrue(check.check_Char("sin(PI)*2E-3^x/(1.5-y)"));
    }

    @Test
    public void twoOperatorsStandTogetherOnlyWhenTheSecondIsASign() {
        Science_Check_FunctionS check = new Science_Check_FunctionS();
        // "2E-3" passes because E is a letter, not an operator. "(-3)" passes because "(" is not
        // in the operator set.
        for (String ok : new String[] {"2*-3", "2/+3", "2^-1", "2E-3", "(-3)", "-3", "1.5+2.5"}) {
            assertTrue(ok, check.check_CharChar(ok));
        }
        // "2+-3" fails because a sign may follow only ^, * or /. "1.2.3" fails because digits do
        // not reset the point count, so the second "." makes it 2.
        for (String bad : new String[] {"2++3", "2*/3", "2+-3", "2-*3", "1..5", "1.2.3"}) {
            assertFalse(bad, check.check_CharChar(bad));
        }
    }

    @Test
    public void undefinedNamesAreCountedOnce() {
        Science_Check_FunctionS check = new Science_Check_FunctionS();
        // Split_Token reads letters followed by digits as one name. "arc5" is not a function, so
        // it counts as one parameter.
        assertEquals(1, check.NumberOfUnNoun("arc5"));
        assertEquals(2, check.NumberOfUnNoun("x+y*x"));
        assertEquals(0, check.NumberOfUnNoun("archypsin(PI)+hyparccos(e)+2E3+fact(3)"));
        // a prefix twice, or on a function that has none, is no function
        assertEquals(2, check.NumberOfUnNoun("arcarcsin(1)+arclog(1)"));
        // "2E3" is read as one number token, but a lone "E" is a name, giving 1.
        assertEquals(1, check.NumberOfUnNoun("E*2E3"));
    }

    @Test
    public void equationCheckWorksOnTheTextOfThePreviousCheck() {
        Science_Check_FunctionS check = new Science_Check_FunctionS();
        for (String ok : new String[] {"-(-3)", "2*-3", "sin(2)^2", "x", "(1+2)*PI"}) {
            // Check_Equation takes no argument and reads the text stored by the last check, so
            // these calls only load the text.
            check.check_CharChar(ok);
            assertTrue(ok, check.Check_Equation());
        }
        // "2PI" splits into "2" and "PI", two values in a row. "sin2+sin" ends on a function. "2E"
        // and "." fail Double.parseDouble. "*2" starts with an operator that has no value before
        // it.
        for (String bad : new String[] {"2+", "2*(", "()", "2(3)", "2PI", "(1)(2)", "sin", "sin2+sin",
            "2E", ".", "*2"}) {
            check.NumberOfUnNoun(bad);
            assertFalse(bad, check.Check_Equation());
        }
    }

    @Test
    public void evaluatorKeepsPrecedenceSignsAndPrefixes() {
        Science_CompressAndCalc_FunctionS calc = new Science_CompressAndCalc_FunctionS();
        // 4^2 = 16, then 3*16 = 48, then 2+48 = 50.
        assertEquals("50.0", calc.CalculationS("2+3*4^2"));
        assertEquals("-5.0", calc.CalculationS("2-3-4"));
        assertEquals("1.0", calc.CalculationS("8/4/2"));
        assertEquals("512.0", calc.CalculationS("2^3^2"));
        assertEquals("0.25", calc.CalculationS("2^-2"));
        assertEquals("9.0", calc.CalculationS("(-3)^2"));
        assertEquals("-6.0", calc.CalculationS("2*-3"));
        assertEquals(calc.CalculationS("archypsin(0.5)"), calc.CalculationS("hyparcsin(0.5)"));
        assertEquals(String.valueOf(Math.atan(1)), calc.CalculationS("arctan(1)"));
        assertEquals(String.valueOf(Math.tanh(0.5)), calc.CalculationS("hyptan(0.5)"));
        // acosh(1) = log(1 + sqrt(0)) = 0.
        assertEquals("0.0", calc.CalculationS("hyparccos(1)"));
        assertEquals("-2.0", calc.CalculationS("int(-2.7)"));
        assertEquals("1.0", calc.CalculationS("fact(0)"));
    }

    @Test
    public void evaluatorReportsWhatCannotBeComputed() {
        Science_CompressAndCalc_FunctionS calc = new Science_CompressAndCalc_FunctionS();
        assertTrue(calc.CalculationS("fact(2.5)").contains("Error"));
        assertTrue(calc.CalculationS("fact(-1)").contains("Error"));
        // "x" is not a function name, so Calc_Value throws and the result is "Error".
        assertTrue(calc.CalculationS("x+1").contains("Error"));
        // Math returns NaN here without throwing, so the text passes through as a value, not as
        // "Error".
        assertEquals("NaN", calc.CalculationS("sqrt(-1)"));
        assertEquals("Infinity", calc.CalculationS("1/0"));
        assertEquals("-Infinity", calc.CalculationS("ln(0)"));
        assertEquals("Infinity", calc.CalculationS("fact(171)"));
    }

    @Test
    public void formatterKeepsSignificantDigits() {
        FormaterClass f = new FormaterClass();
        assertEquals("14.0", f.Set_String(14.0, 12));
        // Rounded to 12 significant digits: twelve 3s after the point.
        assertEquals("0.333333333333", f.Set_String(1.0 / 3.0, 12));
        assertEquals("1.0E20", f.Set_String(1e20, 12));
        assertEquals("1.4142136", f.Set_String(Math.sqrt(2), 8));
        // sin(PI) in double arithmetic is about 1.22e-16, not zero, and it keeps its 12
        // significant digits in exponent form.
        assertEquals("1.22464679915E-16", f.Set_String(Math.sin(Math.PI), 12));
        assertEquals("NaN", f.Set_String(Double.NaN, 8));
    }
}
