package IxbeNor;

import static org.junit.Assert.assertEquals;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.Test;

public class BasicTabTest {

    /** Presses the keys (separated by spaces) on the tab and returns its display. */
    private static String keys(BasicTab tab, String keys) {
        TabKeys.press(tab, keys.split(" "));
        return TabKeys.part(tab, "jTFBT", JTextField.class).getText();
    }

    private static String keys(String keys) {
        return keys(new BasicTab(358, 306), keys);
    }

    @Test
    public void keysWorkAsOnAPocketCalculator() {
        String[][] cases = {
            {"1 2 + 3 =", "15.0"}, {"7 / 2 =", "3.5"}, {"2 + 3 * 4 =", "20.0"},
            {"9 - 1 2 =", "-3.0"}, {"1 / 0 =", "Error"}, {"9 √", "3.0"}, {"√", "0.0"},
            {"2 +/-", "-2"}, {"5 + - 3 =", "2.0"}, {"1 . . 5", "1.5"}, {"2 + 5 C 3 =", "5.0"},
            {"2 + 5 AC 3 =", "3.0"}, {"2 0 0 + 5 %", "210.0"}, {"2 0 0 * 5 %", "10.0"},
        };
        for (String[] c : cases) {
            assertEquals(c[0], c[1], keys(c[0]));
        }

        BasicTab tab = new BasicTab(358, 306);
        JLabel memory = TabKeys.part(tab, "jLBT_M_STATUS_", JLabel.class);
        assertEquals("8.0", keys(tab, "5 M+ 3 M+ MR"));
        assertEquals("M", memory.getText());
        assertEquals("10.0", keys(tab, "AC 2 + MR ="));
        keys(tab, "MC");
        assertEquals(" ", memory.getText());
        assertEquals("5.0", keys(tab, "9 M+ 4 M- MR"));
    }

    @Test
    public void operatorAfterOperatorReplacesItAndEqualsEndsTheChain() {
        assertEquals("7.0", keys("5 * + 2 ="));
        // "=" in place of "+" leaves nothing pending: 3 = shows 3, not 5 + 3
        assertEquals("3.0", keys("5 + = 3 ="));
        // after "=" the next operator works on the result shown
        assertEquals("8.0", keys("1 + 3 = * 2 ="));
        // √ of a result feeds the next operation
        assertEquals("5.0", keys("8 + 8 = √ + 1 ="));
    }

    @Test
    public void percentTakesValueSoFarOnlyForPlusAndMinus() {
        assertEquals("190.0", keys("2 0 0 - 5 %"));
        assertEquals("4000.0", keys("2 0 0 / 5 %"));
        assertEquals("0.05", keys("5 %"));
        // % ends the chain like =, the result goes on
        assertEquals("211.0", keys("2 0 0 + 5 % + 1 ="));
    }

    @Test
    public void clearKeepsPendingOperationAllClearDropsIt() {
        assertEquals("2.0", keys("2 + 5 C ="));
        assertEquals("0.0", keys("2 + 5 AC ="));
        // AC keeps the memory
        assertEquals("7.0", keys("7 M+ AC MR"));
        // a digit after C starts a new number
        assertEquals("4", keys("1 2 C 4"));
    }

    @Test
    public void errorPathsClearThePendingOperation() {
        // a result longer than 12 digits
        assertEquals("Error", keys("9 9 9 9 9 9 9 9 9 9 9 9 * 1 0 ="));
        // an operator on an Error display
        assertEquals("Error", keys("1 / 0 = +"));
        // nothing pending after the Error: the next number stands alone
        assertEquals("3.0", keys("2 + 1 / 0 = 3 ="));
        assertEquals("Error", keys("4 +/- √"));
        assertEquals("Error", keys("1 / 0 = √"));
        // M+ of Error leaves the memory as it was
        assertEquals("6.0", keys("6 M+ 1 / 0 = M+ MR"));
    }

    @Test
    public void formatterRoundsHalfUpWithinTheLength() {
        FormaterClass f = new FormaterClass();
        assertEquals("0.33333333333", f.Set_String_NF(1.0 / 3.0, 12));
        assertEquals("0.66666666667", f.Set_String_NF(2.0 / 3.0, 12));
        assertEquals("-2.0", f.Set_String_NF(-2.0, 12));
        assertEquals("0.0", f.Set_String_NF(1e-20, 12));
        assertEquals("123456789013.0", f.Set_String_NF(123456789012.5, 12));
        assertEquals("100000000000.0", f.Set_String_NF(1e11, 12));
        assertEquals("Error", f.Set_String_NF(1234567890123.0, 12));
        // rounding up carries into a 13th digit
        assertEquals("Error", f.Set_String_NF(999999999999.6, 12));
        assertEquals("Error", f.Set_String_NF(Double.POSITIVE_INFINITY, 12));
    }
}
