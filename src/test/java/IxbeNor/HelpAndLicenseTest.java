/*
 * Tests that the help window shows its index page and each tab's page, and that FbdatPSC writes
 * the licence fields and reads them back unchanged. Pages load on a background thread, so the test
 * polls the document text instead of checking it once. The licence test works on a real file in
 * the working directory and puts back what was there before.
 */
package IxbeNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JEditorPane;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.Test;

public class HelpAndLicenseTest {

    /** JEditorPane loads an HTML page on a thread of its own: waits until the page shows the words. */
    private static void waitForPage(JEditorPane pane, String words) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart (about 10 seconds), then asserts. A page that never
        // loads fails with the missing words as the message.
        for (int i = 0; i < 100 && !text(pane).contains(words); i++) {
            Thread.sleep(100);
        }
        assertTrue(words, text(pane).contains(words));
    }

    /** The page's text, read under the document's lock while the loading thread may still write. */
    private static String text(JEditorPane pane) {
        Document doc = pane.getDocument();
        String[] text = {""};
        // Document.render runs the lambda under the document's read lock. The one-element array
        // lets the lambda hand out the text, because a captured local variable cannot be
        // reassigned.
        doc.render(() -> {
            try {
                text[0] = doc.getText(0, doc.getLength());
            } catch (BadLocationException e) {
                throw new AssertionError(e);
            }
        });
        return text[0];
    }

    @Test
    public void helpWindowShowsTheIndexAndEachTabsPage() throws Exception {
        EditorPaneFramePSEC help = new EditorPaneFramePSEC();
        JTextField address = TabKeys.part(help, "Help_URL_", JTextField.class);
        JEditorPane pane = TabKeys.part(help, "jEditorPaneHTM_", JEditorPane.class);
        assertEquals("file:./Help/index.htm", address.getText());
        waitForPage(pane, "three tabs");

        String[][] pages = {{"Basic", "percentage"}, {"Science", "radians"}, {"Solver", "Evaluation"}};
        for (String[] page : pages) {
            TabKeys.press(help, page[0]);
            // The button label is also the page's file name, so "Basic" must lead to
            // file:./Help/Basic.htm.
            assertEquals("file:./Help/" + page[0] + ".htm", address.getText());
            waitForPage(pane, page[1]);
        }
    }

    @Test
    public void licenceFileKeepsWhatWasWrittenAndAMadeUpNumberIsRefused() throws Exception {
        // the name FbdatPSC reads and writes: a Windows path, one file name elsewhere
        File cfg = new File(".\\PSCalc.cfg");
        // Keeps the earlier bytes, or null when there was no file. The finally block then restores
        // the file or deletes the one this test created.
        byte[] before = cfg.exists() ? Files.readAllBytes(cfg.toPath()) : null;
        String number = "1234.ABCD.5678.EF90.1234";
        try {
            assertEquals("OK", new FbdatPSC().WriteBdat("Test User", "ID42", number, "Test User"));
            FbdatPSC read = new FbdatPSC();
            assertEquals("OK", read.ReadBdat());
            assertEquals("Test User", read.getUNM());
            assertEquals("ID42", read.getUID());
            assertEquals(number, read.getLID());
            assertEquals(read.buildPath(), read.getPth());
            // A number made up by hand must not match what LChekMakerPSC builds from the name and
            // ID joined by a space.
            assertFalse(number.equals(new LChekMakerPSC().inputName("Test User ID42")));
        } finally {
            if (before == null) {
                Files.deleteIfExists(cfg.toPath());
            } else {
                Files.write(cfg.toPath(), before);
            }
        }
    }
}
