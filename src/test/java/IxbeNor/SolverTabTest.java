/*
 * Drives the solver tab end to end through its Swing parts. One helper puts equation text in a new
 * tab and presses Evaluation, which fills a table with one row per parameter. Another helper types
 * values into the table's Number column, selects the unknown's row, presses Solve and reads the
 * answer back from that row. Tests cover listing parameters, a save and read round trip, accepted
 * and rejected equation forms, awkward starting points, and the cases that end in "Error".
 */
package IxbeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SolverTabTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Puts the text in a new tab's editor and presses Evaluation. */
    private static SolverTab evaluate(String text) {
        SolverTab tab = new SolverTab(358, 306);
        tab.set_jTextArea_Solve_(text);
        TabKeys.press(tab, "Evaluation");
        return tab;
    }

    private static JTable table(SolverTab tab) {
        return TabKeys.part(tab, "jTable1", JTable.class);
    }

    /** Types "name value" pairs into the Number column, selects the unknown's row, presses Solve. */
    private static String solve(SolverTab tab, String unknown, String... values) {
        JTable table = table(tab);
        int row = -1;
        for (int i = 0; i < table.getRowCount(); i++) {
            String name = (String) table.getValueAt(i, 0);
            for (String v : values) {
                // Matching on the name plus a space keeps "m 2" off a parameter whose name merely
                // starts with "m"; only the text after the space, such as "2", goes into column 1.
                if (v.startsWith(name + " ")) {
                    table.setValueAt(v.substring(name.length() + 1), i, 1);
                }
            }
            if (name.equals(unknown)) {
                row = i;
            }
        }
        table.setRowSelectionInterval(row, row);
        TabKeys.press(tab, "Solve");
        // Solve writes its result into the unknown's own Number cell, so a failed solve leaves
        // "Error" there.
        return (String) table.getValueAt(row, 1);
    }

    @Test
    public void evaluationListsParametersAndSolveFindsTheSelectedOne() {
        SolverTab tab = evaluate("F=m*a");
        JTable table = table(tab);
        assertEquals(3, table.getRowCount());
        for (int i = 0; i < 3; i++) {
            // Rows follow the order the parameters appear in "F=m*a" (F, m, a), and each starts at
            // "0.0".
            assertEquals("Fma".substring(i, i + 1), table.getValueAt(i, 0));
            assertEquals("0.0", table.getValueAt(i, 1));
        }
        assertTrue(TabKeys.button(tab, "Solve").isEnabled());
        assertEquals("", tab.get_jLStatus_());
        // On the same tab, F = 2*3 gives 6.0, and then a = 10/4 gives 2.5.
        assertEquals("6.0", solve(tab, "F", "m 2", "a 3"));
        assertEquals("2.5", solve(tab, "a", "F 10", "m 4"));
    }

    @Test
    public void saveThenOpenGivesTheSameEquation() throws Exception {
        String path = new File(folder.getRoot(), "speed").getPath();
        String text = "speed = dist / time\n";
        // Save hands on the chosen file's folder and name
        assertEquals("OK", new FileWriteSolve().FileWrite(folder.getRoot().getPath(), "speed", text));
        assertTrue(new File(path + ".txt").isFile());

        FileReaderSolve reader = new FileReaderSolve();
        SolverTab tab = evaluate(reader.ReadData(path + ".txt"));
        assertEquals("12.5", solve(tab, "speed", "dist 100", "time 8"));
        assertEquals("File Not Found", reader.ReadData(new File(folder.getRoot(), "none.txt").getPath()));
    }

    @Test
    public void equationFormsAndTheirErrors() {
        assertEquals("12.5", solve(evaluate("speed = dist / time\n"), "speed", "dist 100", "time 8"));
        // The result is asin(0.5) = pi/6, shown to eight significant digits like the other
        // results.
        assertEquals("0.52359878", solve(evaluate("y=sin(x)"), "x", "y 0.5"));
        // an expression without "=" is taken as = 0
        assertEquals("3.0", solve(evaluate("2*x-6"), "x"));
        // Each text here sets the status to "Error", disables Solve and leaves the table empty.
        for (String bad : new String[] {"F=m*", "F=m*a=b", "=x", "x=", "x=$", "", "2(x)=1"}) {
            SolverTab tab = evaluate(bad);
            assertEquals(bad, "Error", tab.get_jLStatus_());
            assertFalse(bad, TabKeys.button(tab, "Solve").isEnabled());
            assertEquals(bad, 0, table(tab).getRowCount());
        }
        FunctionCheck_Solve_A check = new FunctionCheck_Solve_A();
        assertEquals("OK", check.Check_1st("x + E =\r\n sqrt(PI*e)"));
        assertEquals(2, check.NumbersUnNounS());
        assertEquals("E", check.getString(1));
    }

    @Test
    public void startWithSlopeZeroStillReachesARoot() {
        // x^2=2 has roots of +1.4142136 and -1.4142136, and the slope is zero at the start 0.0, so
        // the sign is dropped before comparing.
        assertEquals("1.4142136", solve(evaluate("x^2=2"), "x").replace("-", ""));
        // ln(x) cannot be computed at the start 0.0
        assertEquals("7.3890561", solve(evaluate("ln(x)=2"), "x"));
    }

    @Test
    public void noRootAndNoSelectionShowError() {
        // x^2=-1 has no real root, so the unknown's cell ends as "Error".
        assertEquals("Error", solve(evaluate("x^2=-1"), "x"));
        // int(x) jumps past 2.5 without meeting it
        assertEquals("Error", solve(evaluate("int(x)=2.5"), "x"));
        SolverTab tab = evaluate("F=m*a");
        // Solve is pressed with no row selected.
        TabKeys.press(tab, "Solve");
        assertEquals("Error", tab.get_jLStatus_());
    }
}
