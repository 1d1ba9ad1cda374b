/*
 * Drives the testGui window end to end: each test builds and shows a fresh window, writes a save
 * file and a tab-separated deck file, clicks named menu items and buttons, then checks the text of
 * the two deck boxes or the save bytes from deckStart. The read, loop, inject and clear buttons
 * act on paths stored by the open menus, so tests open files first.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;


import org.junit.Before;
import org.junit.Test;

public class testGuiTest extends guiDriver {

    /**
     * The order matters: index i picks file MAGIC plus suffix and also the record value expected
     * in that file.
     */
    static final String[] suffixes = {"3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d"};

    testGui gui;
    File save;
    File deck;

    @Before
    public void setUp() throws Exception {
        // A one-element array lets the lambda hand the window back, since it may only capture
        // effectively final locals.
        final testGui[] made = new testGui[1];
        assertEquals(none, run(() -> {
            made[0] = new testGui();
            made[0].setVisible(true);
        }));
        gui = made[0];
        // Four 4-byte records; the fourth holds an FF byte, so only three cards are listed.
        save = save("MAGIC4.SVE", "02000100 01000500 03000200 00FF0400");
        // Each deck line is a dot, card number, count and name, separated by tabs.
        deck = dck("MyDeck.dck", ".91\t10\tForest", ".126\t5\tIsland", ".1000\t2\tUnknown Card");
    }

    void openBoth() throws Exception {
        assertEquals(none, click(gui, "menuOpenGame", save));
        assertEquals(none, click(gui, "menuOpenDuel", deck));
    }

    @Test
    public void startOpensTheWindow() throws Exception {
        assertTrue(gui.isShowing());
        assertEquals(" -Open a .SVE file-", text(gui, "gameDeckBox"));
    }

    @Test
    public void openMenusListTheCardsWithTheirCodes() throws Exception {
        openBoth();
        // The list ends at the first FF byte.
        assertEquals("02000100 0000 1 Forest\n01000500 0000 1 Island\n03000200 0000 1 Mountain\n",
                text(gui, "gameDeckBox"));
        assertEquals("91 10 Forest\n126 5 Island\n1000 2 Unknown Card\n", text(gui, "duelDeckBox"));
    }

    @Test
    public void readGameAndReadDuelReadTheStoredPathsAgain() throws Exception {
        openBoth();
        // Only the file contents change, so the read buttons must reuse the stored paths to see
        // 05000000 and Badlands.
        write(save, deckStart, "05000000 FF");
        dck("MyDeck.dck", ".9\t1\tBadlands");
        assertEquals(none, click(gui, "btnReadGame"));
        assertEquals(none, click(gui, "btnReadDuel"));
        assertEquals("05000000 0000 1 Badlands\n", text(gui, "gameDeckBox"));
        assertEquals("9 1 Badlands\n", text(gui, "duelDeckBox"));

        // A missing save and a deck with a comment line empty the lists.
        save.delete();
        dck("MyDeck.dck", "// a comment");
        click(gui, "btnReadGame");
        click(gui, "btnReadDuel");
        assertEquals("", text(gui, "gameDeckBox"));
        assertEquals("", text(gui, "duelDeckBox"));
    }

    @Test
    public void readAllFilesListsTheElevenSaves() throws Exception {
        File[] saves = new File[suffixes.length];
        for (int i = 0; i < saves.length; i++) {
            saves[i] = new File(gui.gameDir + "MAGIC" + suffixes[i] + ".SVE");
            // The index becomes two hex digits, so i = 10 writes 0A1F0100.
            write(saves[i], deckStart, String.format("%02X1F0100 FF", i));
        }
        try {
            assertEquals(none, click(gui, "btnReadAllFiles"));
            StringBuilder expected = new StringBuilder();
            for (int i = 0; i < saves.length; i++) {
                expected.append("MAGIC" + suffixes[i] + ".SVE contains:\r\n")
                        .append(String.format("%02X1F0100 0000 1 Not yet known\n", i));
            }
            assertEquals(expected.toString(), text(gui, "gameDeckBox"));
        } finally {
            // The saves sit in the window's game directory, so they are removed even when an
            // assertion fails.
            for (File f : saves) f.delete();
        }
    }

    @Test
    public void writeLoopWritesIterationsRecordsCountingUp() throws Exception {
        click(gui, "menuOpenGame", save);
        setText(gui, "txtBaseCard", "05 02 01 00");
        setText(gui, "txtIterations", "3");
        assertEquals(none, click(gui, "btnLoop"));
        // The base 05 counts up to 06, 07 and 08 over three iterations, and the untouched fourth
        // record shows exactly that many are written.
        assertEquals("06020100" + "07020100" + "08020100" + "00FF0400", read(save, deckStart, 16));
    }

    @Test
    public void writeToFilesWritesFourRecordsAndTheEndToElevenSaves() throws Exception {
        // The test depends on this fixed absolute directory existing.
        File dir = new File("F:/Play/Magic/Game/Magic/");
        dir.mkdirs();
        setText(gui, "txtBaseCard", "10 00 00 00");
        assertEquals(none, click(gui, "btnWriteToFiles"));
        String end = repeat(251, "FF");
        for (int i = 0; i < suffixes.length; i++) {
            File f = new File(dir, "MAGIC" + suffixes[i] + ".SVE");
            // Each file takes four first bytes in a row: i = 1 (MAGIC4) gets 14, 15, 16 and 17,
            // followed by 251 FF bytes.
            int first = 0x10 + 4 * i;
            assertEquals(String.format("%02X000000%02X000100%02X000200%02X000400", first, first + 1, first + 2, first + 3) + end,
                    read(f, deckStart, 16 + 251));
            assertEquals(deckStart + 16 + 251, f.length());
            f.delete();
        }
    }

    @Test
    public void injectWritesTheConvertedDuelDeckInDeckOne() throws Exception {
        openBoth();
        assertEquals(none, click(gui, "btnInject"));
        // Ten Forest and five Island records come before FFFF; the Unknown Card entry adds no
        // record before the end marker.
        assertEquals(repeat(10, "02000100") + repeat(5, "01000100") + "FFFF", read(save, deckStart, 15 * 4 + 2));

        // A deck that failed to read is read again, and the shorter list ends after its records.
        File bad = dck("Bad.dck", "// a comment");
        click(gui, "menuOpenDuel", bad);
        dck("Bad.dck", ".9\t1\tBadlands");
        assertEquals(none, click(gui, "btnInject"));
        // Badlands becomes one record, and FFFF ends the list ahead of the older records.
        assertEquals("05000100FFFF", read(save, deckStart, 6));
    }

    @Test
    public void clearDeckEmptiesTheDeckList() throws Exception {
        write(save, deckStart, repeat(499, "02000100"));
        assertEquals(none, click(gui, "menuOpenGame", save));
        assertEquals(none, click(gui, "btnClear"));
        // 499 records fill 1996 bytes; clearing sets all 2000 checked bytes to FF.
        assertEquals(repeat(2000, "FF"), read(save, deckStart, 2000));
    }
}
