/*
 * Tests the main window end to end through guiDriver. Each test starts with settings.cfg in the
 * working directory pointing at a fresh temporary folder, a shown tabbedGui and a save holding the
 * six records below. Tests click buttons and menu items by field name and answer the dialogs they
 * raise. They check labels, text areas and the save's bytes at fixed offsets. Files are opened by
 * passing run the file that its chooser should get.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Test;

public class tabbedGuiTest extends guiDriver {

    /**
     * The same relative path prefGui writes, in the working directory; tests overwrite or delete
     * it.
     */
    static final File settings = new File("settings.cfg");
    /**
     * Forest twice in Deck 1, Island in Decks 1 and 3, Mountain in Deck 2, an unknown card 00FF
     * (a lone FF byte, not the end) in Deck 3, Swamp in the collection only.
     */
    static final String records = "02000100 02000100 01000500 03000200 00FF0400 00000000";

    tabbedGui gui;
    File save;

    @Before
    public void setUp() throws Exception {
        // The settings are written before the start, so the start shows no message.
        writeSettings(temp.getRoot().getPath(), temp.getRoot().getPath());
        gui = start(none);
        save = save("MAGIC1.SVE", records);
    }

    static void writeSettings(String shandDir, String deckDir) throws Exception {
        Files.write(settings.toPath(), ("shandDir:" + shandDir + "\r\ndeckDir:" + deckDir + "\r\n").getBytes(StandardCharsets.US_ASCII));
    }

    static String content(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII);
    }

    static tabbedGui start(List<String> expected) throws Exception {
        final tabbedGui[] made = new tabbedGui[1];
        // Construction happens inside run, on the event thread, so any message the constructor
        // shows is answered and returned.
        List<String> messages = run(() -> {
            made[0] = new tabbedGui();
            made[0].setVisible(true);
        });
        assertEquals(expected, messages);
        return made[0];
    }

    File openDuel() throws Exception {
        // Id 1000 is not in allCards, so it is listed and counted but dropped on inject.
        File deck = dck("MyDeck.dck", ".91\t10\tForest", ".126\t5\tIsland", ".1000\t2\tUnknown Card");
        assertEquals(none, click(gui, "btnOpenDuel", deck));
        return deck;
    }

    static boolean selected(Object window, String name) throws Exception {
        return ((AbstractButton) get(window, name)).isSelected();
    }

    @Test
    public void startWarnsWithoutSettingsAndTheFirstSaveOpenedWritesThem() throws Exception {
        // With no settings file, start shows one message and still opens both tabs.
        settings.delete();
        gui = start(Collections.singletonList(
                "No settings file found! When you next open a .SVE file a settings.cfg \r\nfile will be created to store the default directories. You can change them \r\nat any time in the Preferences window ('File'->'Preferences' or hit F5)"));
        JTabbedPane tabs = get(gui, "jTabbedPane1");
        assertTrue(gui.isShowing());
        assertEquals("Deck", tabs.getTitleAt(0));
        assertEquals("Hero", tabs.getTitleAt(1));

        // The path is cut at its last backslash, as on Windows.
        File first = save("saves\\MAGIC2.SVE", records);
        // Opening a save writes the settings from its folder: deckDir is that folder plus
        // "\\Playdeck".
        assertEquals(none, click(gui, "btnOpenGame", first));
        assertEquals("MAGIC2.SVE", text(gui, "lblGameName"));
        String dir = temp.getRoot() + File.separator + "saves";
        assertEquals("shandDir:" + dir + "\r\ndeckDir:" + dir + "\\Playdeck\r\n", content(settings));

        // A new window reads the written file when it starts.
        tabbedGui next = start(none);
        assertEquals(dir, next.openGameFile);
        assertEquals(dir + "\\Playdeck", next.openDuelFile);
    }

    @Test
    public void openDuelDeckListsItsCards() throws Exception {
        File deck = openDuel();
        // The name is cut at the last backslash: a Linux path shows whole.
        assertEquals(deck.getPath(), text(gui, "lblDuelName"));
        // Lines keep file order, and the unknown card is listed under its name from the file.
        assertEquals("10 Forest\n5 Island\n2 Unknown Card\n", text(gui, "duelDeckBox"));
        // 17 = 10 + 5 + 2, the unknown card included.
        assertEquals("17", text(gui, "lblDuelCount"));
        assertTrue(((AbstractButton) get(gui, "btnDuelClose")).isEnabled());
    }

    @Test
    public void openDuelDeckWithACommentLineShowsTheErrorAndNone() throws Exception {
        File bad = dck("Bad.dck", ".91\t10\tForest", "// a comment about this deck");
        // The menu item opens like the button; the comment line raises one error message and no
        // deck is kept.
        List<String> messages = click(gui, "menuOpenDuel", bad);
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).contains("caused by comments in the deck file"));
        assertEquals("None", text(gui, "lblDuelName"));
    }

    @Test
    public void openShandalarShowsTheWorkingDeckAndFillsTheHeroTab() throws Exception {
        // Seven little-endian 4-byte values: black 1, blue 2, green 3, red 4, white 0x10000 =
        // 65536, gold 0x2710 = 10000, food 0x0102 = 258.
        write(save, 0x21D0C, "01000000 02000000 03000000 04000000 00000100 10270000 02010000");
        // Little-endian 0x0021 sets bits 0x0001 and 0x0020, boxes 1 and 6.
        write(save, 0x22110, "2100");
        // The Deck 1 radio chosen before opening still picks the sub-deck shown once the save
        // opens.
        click(gui, "radDeck1");
        assertEquals(none, click(gui, "menuOpenGame", save));
        assertEquals(save.getPath(), text(gui, "lblGameName"));
        assertEquals("2 Forest\n1 Island\n", text(gui, "gameDeckBox"));
        // The sub-deck's card count over all records of the save.
        assertEquals("3 / 6", text(gui, "lblGameCount"));
        assertEquals("1", text(gui, "txtAmBlack"));
        assertEquals("4", text(gui, "txtAmRed"));
        assertEquals("65536", text(gui, "txtAmWhite"));
        assertEquals("10000", text(gui, "txtGold"));
        assertEquals("258", text(gui, "txtFood"));
        assertTrue(selected(gui, "chkMagic1") && selected(gui, "chkMagic6"));
        assertFalse(selected(gui, "chkMagic2") || selected(gui, "chkMagic12"));
        assertTrue(((AbstractButton) get(gui, "btnSaveAll")).isEnabled());
        assertTrue(((AbstractButton) get(gui, "btnGameClose")).isEnabled());
    }

    @Test
    public void workingDeckRadiosShowTheirSubDeck() throws Exception {
        click(gui, "btnOpenGame", save);
        // All cards, grouped by code in record order; code 00FF has no name in allCards.
        assertEquals("2 Forest\n1 Island\n1 Mountain\n1 Not yet known\n1 Swamp\n", text(gui, "gameDeckBox"));
        click(gui, "radDeck3");
        // Deck 3 is bit 4: Island (flags 5) and the unknown card (flags 4).
        assertEquals("1 Island\n1 Not yet known\n", text(gui, "gameDeckBox"));
        assertEquals("2 / 6", text(gui, "lblGameCount"));
        click(gui, "radDeck2");
        assertEquals("1 Mountain\n", text(gui, "gameDeckBox"));
        assertEquals("1 / 6", text(gui, "lblGameCount"));
        click(gui, "radAllCards");
        assertEquals("6 / 6", text(gui, "lblGameCount"));
    }

    @Test
    public void injectPutsTheKnownCardsInTheWorkingDeckAndKeepsTheOthers() throws Exception {
        click(gui, "btnOpenGame", save);
        click(gui, "radDeck1");
        openDuel();
        assertEquals(none, click(gui, "btnInject"));
        // The old records stay with the Deck 1 bit cleared: 0100 becomes 0000 and 0500 becomes
        // 0400.
        String kept = "02000000 02000000 01000400 03000200 00FF0400 00000000".replace(" ", "");
        // Then one record per copy with flags 01, 10 Forest and 5 Island, and FFFF after the last:
        // 21 records of 4 bytes, plus 2.
        assertEquals(kept + repeat(10, "02000100") + repeat(5, "01000100") + "FFFF", read(save, deckStart, 21 * 4 + 2));
        assertEquals("10 Forest\n5 Island\n", text(gui, "gameDeckBox"));
        // 15 cards in Deck 1 out of 21 records.
        assertEquals("15 / 21", text(gui, "lblGameCount"));
    }

    @Test
    public void injectRefusesWithoutASaveOrADuelDeck() throws Exception {
        assertEquals(Collections.singletonList("No Shandalar save opened."), click(gui, "btnInject"));
        click(gui, "btnOpenGame", save);
        // Refusing must leave the deck area unchanged.
        String before = read(save, deckStart, 2000);
        assertEquals(Collections.singletonList("No Duel deck opened."), click(gui, "btnInject"));
        assertEquals(before, read(save, deckStart, 2000));
    }

    @Test
    public void extractWritesADuelDeckThatOpensToTheSameCards() throws Exception {
        click(gui, "btnOpenGame", save);
        click(gui, "radDeck3");
        File out = new File(temp.getRoot(), "Out.dck");
        assertEquals(none, click(gui, "menuExtract", out));
        // The unknown card of Deck 3 is left out.
        assertEquals(";\r\n;\r\n;\r\n;\r\n;\r\n;\r\n;\r\n;\r\n\r\n.126\t1\tIsland\r\n", content(out));
        // Reopening the written file checks that it parses back to the same card.
        assertEquals(none, click(gui, "btnOpenDuel", out));
        assertEquals("1 Island\n", text(gui, "duelDeckBox"));
    }

    @Test
    public void clearEmptiesTheDeckList() throws Exception {
        // 499 records fill all but the last 4 bytes of the area, so clearing must overwrite more
        // than a short list.
        write(save, deckStart, repeat(499, "02000100"));
        assertEquals(none, click(gui, "btnOpenGame", save));
        assertEquals(none, click(gui, "btnClear"));
        // Clearing leaves the whole area 0xFF, as in the empty save built by save.
        assertEquals(repeat(2000, "FF"), read(save, deckStart, 2000));
        assertEquals("", text(gui, "gameDeckBox"));
    }

    @Test
    public void closedFilesAreForgottenAndTheDeckActionsRefuse() throws Exception {
        click(gui, "btnOpenGame", save);
        openDuel();
        click(gui, "btnDuelClose");
        click(gui, "btnGameClose");
        assertEquals("None", text(gui, "lblDuelName"));
        assertEquals("None", text(gui, "lblGameName"));
        assertEquals("0 / 0", text(gui, "lblGameCount"));
        // Every deck action then refuses with the no-save message and leaves the save's bytes
        // untouched.
        String before = read(save, deckStart, 2000);
        List<String> refused = Collections.singletonList("No Shandalar save opened.");
        assertEquals(refused, click(gui, "btnInject"));
        assertEquals(refused, click(gui, "btnClear"));
        assertEquals(refused, click(gui, "btnExtract"));
        assertEquals(before, read(save, deckStart, 2000));
    }

    @Test
    public void heroSaveWritesLittleEndianValuesAndTheWorldMagicFlags() throws Exception {
        click(gui, "btnOpenGame", save);
        String[] fields = {"txtAmBlack", "txtAmBlue", "txtAmGreen", "txtAmRed", "txtAmWhite", "txtGold", "txtFood"};
        String[] values = {"1", "2", "300", "4", "65536", "123456", "7"};
        for (int i = 0; i < fields.length; i++) setText(gui, fields[i], values[i]);
        click(gui, "chkMagic6");
        click(gui, "chkMagic12");
        assertEquals(none, click(gui, "btnSaveHero"));
        // Little-endian: 300 = 0x12C gives 2C010000 and 123456 = 0x1E240 gives 40E20100.
        assertEquals("01000000" + "02000000" + "2C010000" + "04000000" + "00000100" + "40E20100" + "07000000",
                read(save, 0x21D0C, 28));
        // Boxes 6 and 12 are bits 0x0020 and 0x0800.
        assertEquals("2008", read(save, 0x22110, 2));
        // The byte at 0x1EA3C is written along with the flags; it drops by one below when box 6 is
        // unticked.
        assertEquals("04", read(save, 0x1EA3C, 1));

        click(gui, "chkMagic6");
        // Save all writes the hero values and flags too, leaving only bit 0x0800.
        assertEquals(none, click(gui, "btnSaveAll"));
        assertEquals("0008", read(save, 0x22110, 2));
        assertEquals("03", read(save, 0x1EA3C, 1));

        // A non-numeric value gives exactly one error message.
        setText(gui, "txtGold", "lots");
        List<String> messages = click(gui, "btnSaveHero");
        assertEquals(1, messages.size());
        assertTrue(messages.get(0).startsWith("Error whilst setting game stats"));
    }

    @Test
    public void worldMagicsAllTicksAndUnticksEveryBox() throws Exception {
        click(gui, "chkMagic3");
        // With box 3 already ticked, All still ticks every box, and clicking it again unticks them
        // all.
        click(gui, "chkMagicAll");
        for (int i = 1; i <= 12; i++) assertTrue(selected(gui, "chkMagic" + i));
        click(gui, "chkMagicAll");
        for (int i = 1; i <= 12; i++) assertFalse(selected(gui, "chkMagic" + i));
    }

    static prefGui preferences(tabbedGui gui) throws Exception {
        // The preferences window is a frame, not a modal dialog, so run returns once the menu
        // action has shown it; it is then found among the showing windows.
        assertEquals(none, click(gui, "menuPrefs"));
        List<prefGui> shown = new ArrayList<prefGui>();
        for (Window w : Window.getWindows()) if (w instanceof prefGui && w.isShowing()) shown.add((prefGui) w);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void preferencesShowAndSaveTheFoldersForTheNextStart() throws Exception {
        String saves = temp.newFolder("saves").getPath(), decks = temp.newFolder("decks").getPath();
        writeSettings(saves, decks);
        gui = start(none);
        prefGui prefs = preferences(gui);
        assertEquals(saves, text(prefs, "txtShandDir"));
        assertEquals(decks, text(prefs, "txtDeckDir"));
        // Cancel discards the edited field: the file keeps both earlier paths.
        setText(prefs, "txtShandDir", "elsewhere");
        click(prefs, "btnCancel");
        assertFalse(prefs.isDisplayable());
        assertEquals("shandDir:" + saves + "\r\ndeckDir:" + decks + "\r\n", content(settings));

        prefs = preferences(gui);
        setText(prefs, "txtShandDir", decks);
        setText(prefs, "txtDeckDir", saves);
        // Save swaps the two folders, and a fresh start reads them back into openGameFile and
        // openDuelFile.
        assertEquals(none, click(prefs, "btnSave"));
        assertFalse(prefs.isDisplayable());
        assertEquals("shandDir:" + decks + "\r\ndeckDir:" + saves + "\r\n", content(settings));
        tabbedGui next = start(none);
        assertEquals(decks, next.openGameFile);
        assertEquals(saves, next.openDuelFile);

        // Closing the window must not end the program (and this test run with it).
        prefGui closing = preferences(next);
        // WINDOW_CLOSING is sent on the event thread as the close box would send it; with
        // DISPOSE_ON_CLOSE only the preferences window goes.
        run(() -> closing.dispatchEvent(new WindowEvent(closing, WindowEvent.WINDOW_CLOSING)));
        assertFalse(closing.isDisplayable());
        assertTrue(next.isShowing());
    }
}
