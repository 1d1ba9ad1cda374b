/*
 * Lets tests work the Swing windows from the test thread. run posts an action to the event thread.
 * Until the action finishes, it polls every 20 ms for newly shown dialogs, giving each file
 * chooser the next file and each message dialog OK, so modal dialogs never block the test. The
 * other helpers read private fields by reflection, and build, write and read save and .dck files
 * in a temporary folder.
 */
package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the windows as a user would: runs an action on the event thread, picks files in the
 * choosers it opens and closes the message dialogs it shows.
 */
public abstract class guiDriver {

    static {
        // As the README starts the program: .dck files have CRLF line ends.
        System.setProperty("line.separator", "\r\n");
    }

    /**
     * Offset of the save's deck list; save fills 2000 bytes from here, 500 records of 4 bytes.
     */
    static final int deckStart = 0x1420;
    static final List<String> none = Collections.emptyList();

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Disposing every window after each test keeps one test's windows from being seen or answered
     * in the next.
     */
    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }

    /**
     * Runs action on the event thread. Each file chooser it opens gets the next of choices,
     * approved; each message dialog is closed. Returns the messages shown, in order.
     */
    static List<String> run(Runnable action, File... choices) throws Exception {
        FutureTask<Void> task = new FutureTask<Void>(action, null);
        // invokeLater rather than invokeAndWait: the action may block in a modal dialog, and this
        // thread must stay free to answer it.
        SwingUtilities.invokeLater(task);
        List<String> messages = new ArrayList<String>();
        // A dialog stays showing until the queued answer runs, so identity membership makes sure
        // each one is answered once.
        Set<Window> seen = Collections.newSetFromMap(new IdentityHashMap<Window, Boolean>());
        int next = 0;
        long end = System.currentTimeMillis() + 30000;
        while (!task.isDone()) {
            // After 30 s the test fails, listing the messages seen, instead of hanging on an
            // unanswered dialog.
            if (System.currentTimeMillis() > end) throw new AssertionError("no end, messages: " + messages);
            for (Window w : Window.getWindows()) {
                if (!(w instanceof JDialog) || !w.isShowing() || !seen.add(w)) continue;
                JFileChooser chooser = find(w, JFileChooser.class);
                JOptionPane pane = find(w, JOptionPane.class);
                if (chooser != null) {
                    if (next == choices.length) throw new AssertionError("unexpected file chooser");
                    File choice = choices[next++];
                    // Components are touched only on the event thread; approving closes the
                    // chooser and lets the action's open or save call return.
                    SwingUtilities.invokeLater(() -> {
                        chooser.setSelectedFile(choice);
                        chooser.approveSelection();
                    });
                } else if (pane != null) {
                    messages.add(String.valueOf(pane.getMessage()));
                    // Setting the value closes the message dialog, letting the action go on.
                    SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
                }
            }
            Thread.sleep(20);
        }
        // get rethrows an exception from the action, wrapped in ExecutionException, so it fails
        // the test.
        task.get();
        // Every file given must have been used, so a missing chooser fails as surely as an extra
        // one.
        if (next != choices.length) throw new AssertionError("file chooser not opened");
        return messages;
    }

    static List<String> click(Object window, String button, File... choices) throws Exception {
        AbstractButton b = get(window, button);
        return run(b::doClick, choices);
    }

    static void setText(Object window, String field, String value) throws Exception {
        JTextField f = get(window, field);
        run(() -> f.setText(value));
    }

    static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) return type.cast(c);
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, so name must be a field declared
        // there, private or not.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    static String text(Object o, String name) throws Exception {
        Object c = get(o, name);
        // getText is called reflectively, so labels, text fields and text areas all work.
        return (String) c.getClass().getMethod("getText").invoke(c);
    }

    /**
     * A save of 0x2A200 bytes whose deck list at 0x1420 holds the given hex records, followed
     * by 0xFF up to the end of the 500 record deck area.
     */
    File save(String name, String records) throws Exception {
        File f = new File(temp.getRoot(), name);
        // 2000 bytes of 0xFF, the empty deck area; the records written next cover its start, e.g.
        // six records take 24 bytes and leave FF after them.
        byte[] area = new byte[2000];
        Arrays.fill(area, (byte) 0xFF);
        RandomAccessFile raf = new RandomAccessFile(f, "rw");
        raf.setLength(0x2A200);
        raf.seek(deckStart);
        raf.write(area);
        raf.close();
        write(f, deckStart, records);
        return f;
    }

    static void write(File f, int offset, String hex) throws Exception {
        RandomAccessFile raf = new RandomAccessFile(f, "rw");
        raf.seek(offset);
        raf.write(hex(hex));
        raf.close();
    }

    static byte[] hex(String s) {
        // Spaces are only separators; e.g. "0200 01" gives the bytes 02 00 01.
        s = s.replace(" ", "");
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static String read(File f, int offset, int length) throws Exception {
        RandomAccessFile raf = new RandomAccessFile(f, "r");
        byte[] b = new byte[length];
        raf.seek(offset);
        raf.readFully(b);
        raf.close();
        StringBuilder s = new StringBuilder();
        // Uppercase hex with no spaces, so it compares to a record string once its spaces are
        // removed.
        for (byte x : b) s.append(String.format("%02X", x));
        return s.toString();
    }

    static String repeat(int times, String s) {
        return String.join("", Collections.nCopies(times, s));
    }

    /** A .dck file: the eight header lines, an empty line, then the given lines, all CRLF. */
    File dck(String name, String... lines) throws Exception {
        StringBuilder s = new StringBuilder(";Test\r\n;type\r\n;author\r\n;comments\r\n;date\r\n;number\r\n;edition\r\n;\r\n\r\n");
        for (String line : lines) s.append(line).append("\r\n");
        File f = new File(temp.getRoot(), name);
        Files.write(f.toPath(), s.toString().getBytes(StandardCharsets.US_ASCII));
        return f;
    }
}
