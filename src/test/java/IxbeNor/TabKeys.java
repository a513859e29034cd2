package IxbeNor;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;

/**
 * Test helper: presses a tab's buttons by their text and reads its private parts.
 */
final class TabKeys {

    private TabKeys() {
    }

    /** Presses each key in turn; a key is the text on a button of the tab. */
    static void press(Container tab, String... keys) {
        for (String key : keys) {
            button(tab, key).doClick(0);
        }
    }

    static AbstractButton button(Container tab, String text) {
        AbstractButton b = find(tab, text);
        if (b == null) {
            throw new AssertionError("no button " + text);
        }
        return b;
    }

    private static AbstractButton find(Container parent, String text) {
        for (Component c : parent.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton b = find((Container) c, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** A private field of the tab, such as its display. */
    static <T> T part(Object tab, String name, Class<T> type) {
        try {
            Field f = tab.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return type.cast(f.get(tab));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
