/*
 * Edits a card-game save file (.SVE) and converts between its card list and Duel deck text files
 * (.dck) through a two-tab Swing window. Opening a save reads it through gameFile into the
 * gameDeck field and the Hero tab, and opening a .dck reads duelFile into duelDeck. Inject
 * converts duelDeck with cardMap and writes it over the save's card list; Extract writes the
 * selected sub-deck back out as a .dck. The file handles are opened on demand, closed or set to
 * null after the actions that use them, and reopened from the stored paths openGameFile and
 * openDuelFile, whose endings also serve as the test for whether a file is loaded. Hero stats are
 * read and written at fixed offsets as little-endian byte groups built through hex strings.
 */
package gui;

import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.RandomAccessFile;

import javax.swing.GroupLayout;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Single frame that owns the open file handles, the parsed decks and every widget; all handlers
 * below are Swing listeners run on the event dispatch thread, so they run one at a time against
 * the shared fields.
 */
public class tabbedGui extends javax.swing.JFrame {

    //Changeable parts
    final boolean debug = false;
    /**
     * Set to true by loadSettingsFromFile when settings.cfg is missing; menuOpenGame then calls
     * saveDefaultPath on the next successful open, and that method sets the flag back to false so
     * the settings are written once.
     */
    boolean saveDefaultPath = false;

    final String gameDir = "C:\\";
    final String duelDir = "C:\\";
    final String duel = "";
    final String game = "";
    /**
     * Platform line separator, used in dialog text, in the lines written to settings.cfg and in
     * the header that extract writes, so on Windows every written line ends with CR LF.
     */
    final static String nl = System.getProperty("line.separator");

    /******************************************************************
     * Offsets for reading/writing to the Shandalar save file.
     ******************************************************************/
    final int deckStart = Integer.parseInt("1420", 16);
    final int healthStart = Integer.parseInt("A", 16);
    /**
     * One byte at this offset is set by setGameStats to 0x04 when chkMagic6 is ticked and to 0x03
     * otherwise.
     */
    final int cardDupeStart = Integer.parseInt("1EA3C", 16);

    /**
     * Five consecutive 4-byte little-endian counts start here, read and written in the order
     * black, blue, green, red, white; 0x21D0C plus 5 × 4 bytes is 0x21D20, exactly goldStart, and
     * food follows gold four bytes later at 0x21D24.
     */
    final int amuletsStart = Integer.parseInt("21D0C", 16);
    final int goldStart = Integer.parseInt("21D20", 16);
    final int foodStart = Integer.parseInt("21D24", 16);
    /**
     * Two bytes, low byte first, holding the twelve world-magic bits that markMagicBoxes(int) and
     * magicBoxesToValue map to chkMagic1 to chkMagic12.
     */
    final int wmagicStart = Integer.parseInt("22110", 16);

    final int nameStart = Integer.parseInt("2A1E0", 16);


    //*************************************************************************

    final static allCards cardMap = new allCards();

    /**
     * Read-only handle on the .dck file; it is null between actions, btnInject reopens it from
     * openDuelFile when needed, and getDuelDeck reads from wherever its file pointer currently is.
     */
    RandomAccessFile duelFile;
    /**
     * Handle on the save that getGameDeck, getGameStats, injectToGame, clearDeck and setGameStats
     * all use without taking it as a parameter, so a caller must open it first; menuOpenGame opens
     * it read-only, while inject, clear and the two save buttons reopen it in "rw" mode.
     */
    RandomAccessFile gameFile;
    /**
     * Path of the loaded save, or a directory for the file chooser to start in; an ending of
     * ".SVE" (a case-sensitive test) is what inject, clear and extract take as proof a save is
     * loaded, and btnGameClose sets it to "" to end that state.
     */
    String openGameFile = "C:\\";
    /**
     * Path of the loaded .dck or a starting directory; btnInject treats an ending of ".dck" as a
     * loaded deck, and btnDuelClose sets it to "" so that test fails.
     */
    String openDuelFile = "C:\\";

    // gameDeck - The shandalar version of a deck, where it stores an entire deck in sub decks
    gameDeck gameDeck = new gameDeck();
    // duelDeck - The duel version of a deck, where it stores a deck as a list of cards with IDs quantitys and names
    duelDeck duelDeck = new duelDeck();

    /**
     * Sub-deck flag used for display, injection and extraction: 0 for All Cards, 1 and 2 for Deck
     * 1 and Deck 2, and 4 for Deck 3; it starts at 0, which matches radAllCards being preselected.
     */
    int selectedDeck = 0;


    // Main constructor
    public tabbedGui() {
        // Every widget must exist before the two calls below, since the settings warning uses this
        // frame as its dialog parent.
        initComponents();
        makeThingsInvisable();
        // Runs before any chooser can open, so paths read from settings.cfg replace the "C:\"
        // defaults used as starting folders.
        loadSettingsFromFile();
    }

    /**
     * Builds every widget, wires each button, radio button, check box and menu item to its
     * handler, and lays out the Deck and Hero tabs with GroupLayout; pack() at the end sizes the
     * non-resizable frame from the preferred sizes given here.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        btnSaveAll = new javax.swing.JButton();
        statusBar = new javax.swing.JLabel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        duelDeckBox = new javax.swing.JTextArea();
        jScrollPane2 = new javax.swing.JScrollPane();
        gameDeckBox = new javax.swing.JTextArea();
        lblDuelDeck = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        radDeck1 = new javax.swing.JRadioButton();
        radDeck2 = new javax.swing.JRadioButton();
        radDeck3 = new javax.swing.JRadioButton();
        radAllCards = new javax.swing.JRadioButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        boxWarnings = new javax.swing.JTextArea();
        jLabel3 = new javax.swing.JLabel();
        btnInject = new javax.swing.JButton();
        btnExtract = new javax.swing.JButton();
        btnOpenDuel = new javax.swing.JButton();
        btnOpenGame = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        btnClear = new javax.swing.JButton();
        btnDuelClose = new javax.swing.JButton();
        btnGameClose = new javax.swing.JButton();
        lblDuelName = new javax.swing.JLabel();
        lblGameName = new javax.swing.JLabel();
        lblDuelCount = new javax.swing.JLabel();
        lblGameCount = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        lblHealth = new javax.swing.JLabel();
        txtFood = new javax.swing.JTextField();
        txtGold = new javax.swing.JTextField();
        lblFood = new javax.swing.JLabel();
        lblGold = new javax.swing.JLabel();
        lblHealth1 = new javax.swing.JLabel();
        txtHealth2 = new javax.swing.JTextField();
        txtHealth1 = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel6 = new javax.swing.JLabel();
        chkMagic3 = new javax.swing.JCheckBox();
        chkMagic5 = new javax.swing.JCheckBox();
        chkMagic7 = new javax.swing.JCheckBox();
        chkMagic9 = new javax.swing.JCheckBox();
        chkMagic11 = new javax.swing.JCheckBox();
        chkMagic1 = new javax.swing.JCheckBox();
        chkMagic2 = new javax.swing.JCheckBox();
        chkMagic4 = new javax.swing.JCheckBox();
        chkMagic6 = new javax.swing.JCheckBox();
        chkMagic8 = new javax.swing.JCheckBox();
        chkMagic10 = new javax.swing.JCheckBox();
        chkMagic12 = new javax.swing.JCheckBox();
        jSeparator2 = new javax.swing.JSeparator();
        btnSaveHero = new javax.swing.JButton();
        chkMagicAll = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        txtAmGreen = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        txtAmRed = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        txtAmBlue = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        txtAmBlack = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        txtAmWhite = new javax.swing.JTextField();
        jMenuBar1 = new javax.swing.JMenuBar();
        menuFile = new javax.swing.JMenu();
        menuOpenDuel = new javax.swing.JMenuItem();
        menuOpenGame = new javax.swing.JMenuItem();
        menuExtract = new javax.swing.JMenuItem();
        menuPrefs = new javax.swing.JMenuItem();
        menuExit = new javax.swing.JMenuItem();
        menuHelp = new javax.swing.JMenu();
        menuAbout = new javax.swing.JMenuItem();

        // Closing the window ends the process, the same result as the Exit menu item.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        btnSaveAll.setText("Save All");
        // Save All stays disabled until menuOpenGame loads a save, and btnGameClose disables it
        // again.
        btnSaveAll.setEnabled(false);
        btnSaveAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveAllActionPerformed(evt);
            }
        });

        statusBar.setBackground(new java.awt.Color(220, 220, 220));
        statusBar.setText("Welcome to the Shandalar Deck Injector by DeckWright.");
        statusBar.setOpaque(true);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusBar, GroupLayout.DEFAULT_SIZE, 526, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnSaveAll)
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(statusBar)
                .addComponent(btnSaveAll))
        );
        duelDeckBox.setColumns(1);
        // Both deck lists are display only; the open, inject, clear and radio handlers replace
        // their whole text each time.
        duelDeckBox.setEditable(false);
        duelDeckBox.setRows(10);
        jScrollPane1.setViewportView(duelDeckBox);

        gameDeckBox.setColumns(1);
        gameDeckBox.setEditable(false);
        gameDeckBox.setRows(10);
        jScrollPane2.setViewportView(gameDeckBox);

        lblDuelDeck.setText("Duel Deck:");

        jLabel2.setText("Shandalar Save:");

        jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder("Working Deck"));
        // All four radio buttons share buttonGroup1, so selecting one clears the others and
        // exactly one handler sets selectedDeck per click.
        buttonGroup1.add(radDeck1);
        radDeck1.setText("Deck 1");
        radDeck1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radDeck1ActionPerformed(evt);
            }
        });

        buttonGroup1.add(radDeck2);
        radDeck2.setText("Deck 2");
        radDeck2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radDeck2ActionPerformed(evt);
            }
        });

        buttonGroup1.add(radDeck3);
        radDeck3.setText("Deck 3");
        radDeck3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radDeck3ActionPerformed(evt);
            }
        });

        buttonGroup1.add(radAllCards);
        // Preselected so the view agrees with the initial selectedDeck of 0.
        radAllCards.setSelected(true);
        radAllCards.setText("All Cards");
        radAllCards.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radAllCardsActionPerformed(evt);
            }
        });

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(27, Short.MAX_VALUE)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(radDeck1)
                    .addComponent(radDeck2)
                    .addComponent(radDeck3)
                    .addComponent(radAllCards))
                .addGap(14, 14, 14))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addComponent(radDeck1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radDeck2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radDeck3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(radAllCards)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        boxWarnings.setColumns(20);
        boxWarnings.setEditable(false);
        boxWarnings.setRows(5);
        jScrollPane3.setViewportView(boxWarnings);

        jLabel3.setText("Warnings:");

        btnInject.setText("Inject");
        btnInject.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnInjectActionPerformed(evt);
            }
        });

        btnExtract.setText("Extract");
        btnExtract.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnExtractActionPerformed(evt);
            }
        });

        btnOpenDuel.setText("Open Duel Deck");
        btnOpenDuel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOpenDuelActionPerformed(evt);
            }
        });

        btnOpenGame.setText("Open Shandalar");
        btnOpenGame.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOpenGameActionPerformed(evt);
            }
        });

        jLabel4.setText("Cards:");

        jLabel5.setText("Cards:");

        btnClear.setText("Clear");
        btnClear.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnClearActionPerformed(evt);
            }
        });

        btnDuelClose.setText("Close");
        // Both Close buttons start disabled and are enabled only after their file has been opened
        // and parsed without a null result.
        btnDuelClose.setEnabled(false);
        btnDuelClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDuelCloseActionPerformed(evt);
            }
        });

        btnGameClose.setText("Close");
        btnGameClose.setEnabled(false);
        btnGameClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGameCloseActionPerformed(evt);
            }
        });

        lblDuelName.setText("None");

        lblGameName.setText("None");

        lblDuelCount.setText("0");

        lblGameCount.setText("0 / 0");

        // Deck tab: duel list on the left, the deck chooser and action buttons in the middle, the
        // save's list on the right, and the warnings area across the bottom.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jLabel4)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblDuelCount)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 120, Short.MAX_VALUE)
                                .addComponent(btnDuelClose))
                            .addGroup(GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                                .addComponent(lblDuelDeck)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblDuelName))
                            .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(btnClear, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btnInject, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btnExtract, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btnOpenGame, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                            .addComponent(btnOpenDuel, GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                            .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jLabel2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblGameName))
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(jLabel5)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lblGameCount, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 89, Short.MAX_VALUE)
                                .addComponent(btnGameClose))
                            .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 214, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(jLabel3)
                    .addComponent(jScrollPane3, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 602, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblDuelDeck)
                    .addComponent(jLabel2)
                    .addComponent(lblDuelName)
                    .addComponent(lblGameName))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(btnOpenDuel)
                        .addGap(18, 18, 18)
                        .addComponent(btnOpenGame)
                        .addGap(18, 18, 18)
                        .addComponent(btnInject)
                        .addGap(18, 18, 18)
                        .addComponent(btnExtract)
                        .addGap(19, 19, 19)
                        .addComponent(btnClear)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnGameClose, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5)
                    .addComponent(btnDuelClose, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4)
                    .addComponent(lblDuelCount)
                    .addComponent(lblGameCount))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel3)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                .addGap(61, 61, 61))
        );
        jTabbedPane1.addTab("Deck", jPanel2);

        lblHealth.setText("Health:");

        txtFood.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtFood.setText("0");

        txtGold.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtGold.setText("0");

        lblFood.setText("Food:");

        lblGold.setText("Gold:");

        lblHealth1.setText("/");

        txtHealth2.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtHealth2.setText("0");
        // The two health fields are shown disabled; getGameStats does not fill them and
        // setGameStats does not write them.
        txtHealth2.setEnabled(false);

        txtHealth1.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtHealth1.setText("0");
        txtHealth1.setEnabled(false);

        jLabel6.setText("World Magics:");

        chkMagic3.setText("Conjurer's Will");

        chkMagic5.setText("Leap of Fate");

        chkMagic7.setText("Quickening");

        chkMagic9.setText("Staff of Thunder");

        chkMagic11.setText("Sword of Resistance");

        chkMagic1.setText("Sleight of Hand");

        chkMagic2.setText("Haggler's Coin");

        chkMagic4.setText("Amulet of Swampwalk");

        chkMagic6.setText("Tome of Enlightenment");
        // The handler for this box does nothing; its state is read only by setGameStats, where it
        // sets both its magic bit and the byte at cardDupeStart.
        chkMagic6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkMagic6ActionPerformed(evt);
            }
        });

        chkMagic8.setText("Fruit of Sustenance");

        chkMagic10.setText("Dwarven Pick");

        chkMagic12.setText("Ring of the Guardian");

        btnSaveHero.setText("Save");
        btnSaveHero.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveHeroActionPerformed(evt);
            }
        });

        chkMagicAll.setText("All");
        // Ticking or clearing All sets all twelve magic boxes through markMagicBoxes() or
        // unmarkMagicBoxes().
        chkMagicAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkMagicAllActionPerformed(evt);
            }
        });

        jLabel1.setText("(Sorry not working yet, maybe next version)");

        jLabel7.setText("Amulets:");

        jLabel8.setText("Green:");

        txtAmGreen.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        txtAmGreen.setText("0");

        jLabel9.setText("Red:");

        txtAmRed.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        txtAmRed.setText("0");

        jLabel10.setText("Blue:");

        txtAmBlue.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        txtAmBlue.setText("0");

        jLabel11.setText("Black:");

        txtAmBlack.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        txtAmBlack.setText("0");

        jLabel12.setText("White:");

        txtAmWhite.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        txtAmWhite.setText("0");

        // Hero tab: health, gold and food at the top, the twelve magic boxes in four columns, the
        // five amulet fields, then the Save button.
        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(lblHealth)
                                    .addComponent(lblGold))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(txtGold, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(jPanel3Layout.createSequentialGroup()
                                        .addComponent(txtHealth1, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(lblHealth1)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(txtHealth2, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 245, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(lblFood)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtFood, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jSeparator1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel6)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(chkMagicAll))
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(chkMagic1)
                                    .addComponent(chkMagic2)
                                    .addComponent(chkMagic3, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(chkMagic4)
                                    .addComponent(chkMagic6)
                                    .addComponent(chkMagic5))
                                .addGap(18, 18, 18)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(chkMagic7)
                                    .addComponent(chkMagic9)
                                    .addComponent(chkMagic8))
                                .addGap(21, 21, 21)
                                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(chkMagic11)
                                    .addComponent(chkMagic10)
                                    .addComponent(chkMagic12))
                                .addGap(53, 53, 53))
                            .addComponent(jSeparator2, GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE)
                            .addGroup(jPanel3Layout.createSequentialGroup()
                                .addComponent(jLabel7)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(jLabel11)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtAmBlack, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel10)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtAmBlue, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel8)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtAmGreen, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel9)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtAmRed, GroupLayout.PREFERRED_SIZE, 73, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel12)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtAmWhite, GroupLayout.DEFAULT_SIZE, 79, Short.MAX_VALUE))))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                        .addContainerGap(545, Short.MAX_VALUE)
                        .addComponent(btnSaveHero, GroupLayout.PREFERRED_SIZE, 67, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblHealth)
                    .addComponent(txtHealth1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lblHealth1)
                    .addComponent(txtHealth2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(lblGold)
                    .addComponent(txtGold, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lblFood)
                    .addComponent(txtFood, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel6)
                            .addComponent(chkMagicAll))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(chkMagic1)
                        .addGap(49, 49, 49))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(chkMagic4)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(chkMagic5)
                            .addComponent(chkMagic2))
                        .addGap(3, 3, 3)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(chkMagic6)
                            .addComponent(chkMagic3)))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(chkMagic7)
                        .addGap(26, 26, 26)
                        .addComponent(chkMagic9))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addComponent(chkMagic10)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(chkMagic11)
                            .addComponent(chkMagic8))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(chkMagic12)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7)
                    .addComponent(jLabel11)
                    .addComponent(txtAmBlack, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtAmBlue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10)
                    .addComponent(jLabel8)
                    .addComponent(txtAmGreen, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9)
                    .addComponent(txtAmRed, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel12)
                    .addComponent(txtAmWhite, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(284, 284, 284)
                .addComponent(btnSaveHero)
                .addContainerGap())
        );
        jTabbedPane1.addTab("Hero", jPanel3);

        menuFile.setText("File");
        // Function keys with no modifier: F1 opens a duel deck, F2 a save, F3 extracts, F5 opens
        // preferences and F12 exits.
        menuOpenDuel.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1,0));
        menuOpenDuel.setText("Open Duel Deck...");
        menuOpenDuel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuOpenDuelActionPerformed(evt);
            }
        });

        menuFile.add(menuOpenDuel);

        menuOpenGame.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2,0));
        menuOpenGame.setText("Open Shandalar Save...");
        menuOpenGame.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuOpenGameActionPerformed(evt);
            }
        });

        menuFile.add(menuOpenGame);

        menuExtract.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3,0));
        menuExtract.setText("Extract Deck");
        menuExtract.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuExtractActionPerformed(evt);
            }
        });

        menuFile.add(menuExtract);

        menuPrefs.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5,0));
        menuPrefs.setText("Preferences...");
        menuPrefs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuPrefsActionPerformed(evt);
            }
        });

        menuFile.add(menuPrefs);

        menuExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12,0));
        menuExit.setText("Exit");
        menuExit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                menuExitActionPerformed(evt);
            }
        });

        menuFile.add(menuExit);

        jMenuBar1.add(menuFile);

        menuHelp.setText("Help");
        menuAbout.setText("About");
        // About is added disabled and has no listener.
        menuAbout.setEnabled(false);
        menuHelp.add(menuAbout);

        jMenuBar1.add(menuHelp);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jTabbedPane1, GroupLayout.DEFAULT_SIZE, 627, Short.MAX_VALUE)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jTabbedPane1, GroupLayout.PREFERRED_SIZE, 568, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Gives the frame its packed size; setResizable(false) above keeps it there.
        pack();
    }//GEN-END:initComponents
//Change the displayed deck to deck 2.
    private void radDeck2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radDeck2ActionPerformed
        try{
            // The flag is set before the null check, so the choice still applies to a save opened
            // later.
            selectedDeck = 2;
            if(gameDeck!=null){
            // The list text comes from the sub-deck's group() result, while the count after it
            // uses the sub-deck itself against the whole list.
            gameDeckBox.setText(gameDeck.getSubDeck(2).group().toString(false));
            gameDeckBox.setCaretPosition(0);
            lblGameCount.setText(gameDeck.getSubDeck(2).amountOfCards()+" / "+ gameDeck.amountOfCards());
            }
        }       catch (Exception e) {
            // Any exception from reading the sub-deck is shown in a dialog and the previous text
            // stays in place.
            JOptionPane.showMessageDialog(null, "Error setting display to Deck 2 in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_radDeck2ActionPerformed

    private void btnOpenDuelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnOpenDuelActionPerformed
        // Same behaviour as the menu item, shared so both routes load a deck identically.
        menuOpenDuelActionPerformed(evt);
    }//GEN-LAST:event_btnOpenDuelActionPerformed
// Opens a duel deck **********************************************************
    private void menuOpenDuelActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuOpenDuelActionPerformed
        // The chooser starts at openDuelFile, which is either the settings folder or the last
        // opened deck, whose parent folder is used.
        JFileChooser fileChooser = new JFileChooser(openDuelFile);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Duel deck files (.dck)", "dck");
        fileChooser.setFileFilter(filter);
        int returnValue = fileChooser.showOpenDialog(this);
        switch(returnValue){

            case JFileChooser.APPROVE_OPTION:
                try{
                // Opened read-only; a new RandomAccessFile starts at offset 0, which getDuelDeck
                // relies on to find the header.
                duelFile = new RandomAccessFile(fileChooser.getSelectedFile(), "r");
                openDuelFile = fileChooser.getSelectedFile().getPath(); // To include the path
                // The regex "\\\\" matches one backslash, so the last element is the file name:
                // C:\Decks\red.dck gives red.dck.
                String name[] = (openDuelFile.split("\\\\"));
                lblDuelName.setText(name[name.length-1]);
                duelDeckBox.setText("");
                // On a parse failure getDuelDeck has already shown its own dialog and returns
                // null, which sends the label back to None below.
                duelDeck = getDuelDeck();
                duelFile.close();
                if(duelDeck!=null){
                    duelDeckBox.append(duelDeck.toString(false));
                    duelDeckBox.setCaretPosition(0);
                    lblDuelCount.setText(String.valueOf(duelDeck.amountOfCards()));
                    // Close is enabled only for a deck that parsed, so it always has something to
                    // clear.
                    btnDuelClose.setEnabled(true);
                    }else lblDuelName.setText("None");

            }   catch (Exception e) {
                    lblDuelName.setText("None");
                    JOptionPane.showMessageDialog(null, "Error whilst opening Duel deck save in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);
                 }
                break;
            // Cancel and error return before duelFile is cleared, leaving the earlier handle and
            // paths untouched.
            case JFileChooser.CANCEL_OPTION:
                return;
            case JFileChooser.ERROR_OPTION:
                return;
            default:
                break;
        }
        // The file was closed and is reopened when it is needed again
        duelFile = null;
    }//GEN-LAST:event_menuOpenDuelActionPerformed
// Opens a Shandalar Save File *****************************************************
    private void menuOpenGameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuOpenGameActionPerformed
        // The chooser starts at openGameFile, the settings folder or the last opened save.
        JFileChooser fileChooser = new JFileChooser(openGameFile);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Shandalar save files (.SVE)", "SVE");
        fileChooser.setFileFilter(filter);
        int returnValue = fileChooser.showOpenDialog(this);
        switch(returnValue){

            case JFileChooser.APPROVE_OPTION:
                try{
                // Opened read-only for parsing; every writer reopens the save in "rw" mode from
                // openGameFile.
                gameFile = new RandomAccessFile(fileChooser.getSelectedFile(), "r");
                openGameFile = fileChooser.getSelectedFile().getPath();// To include the path
                // True only on the first open after settings.cfg was found missing; the settings
                // file is then written from this save's folder.
                if (saveDefaultPath)saveDefaultPath(openGameFile); //Use this code to save the default directory for decks/game saves
                String name[] = (openGameFile.split("\\\\"));
                lblGameName.setText(name[name.length-1]);
                gameDeckBox.setText("");
                // getGameDeck seeks to deckStart itself, so it does not depend on the file pointer
                // left by any earlier read.
                gameDeck = getGameDeck();
                if(gameDeck!=null){
                gameDeckBox.setText(gameDeck.getSubDeck(selectedDeck).group().toString(false));
                gameDeckBox.setCaretPosition(0);
                // The count is the selected sub-deck's cards against all cards.
                lblGameCount.setText(gameDeck.getSubDeck(selectedDeck).amountOfCards()+" / "+ gameDeck.amountOfCards());
                // Fills the Hero tab from the same handle; it seeks to each offset itself.
                getGameStats();
                // Save All and Close are enabled only once a deck was parsed, so a failed open
                // leaves them as they were.
                btnSaveAll.setEnabled(true);
                btnGameClose.setEnabled(true);
                } else lblGameName.setText("None");
                // The handle is closed here and set to null after the switch; later actions reopen
                // the path.
                gameFile.close();

            }   catch (Exception e) {
                    lblGameName.setText("None");
                    JOptionPane.showMessageDialog(null, "Error whilst opening Shandalar save in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);
                }
                break;
            case JFileChooser.CANCEL_OPTION:
                return;
            case JFileChooser.ERROR_OPTION:
                return;
            default:
                break;
        }
        // The file was closed and is reopened for writing when it is needed again
        gameFile = null;
    }//GEN-LAST:event_menuOpenGameActionPerformed
    // Inject a Deck **********************************************************
    private void btnInjectActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnInjectActionPerformed
// The status text stays at "Injecting..." if an error dialog appears below.
status("Injecting...");
    try{
        // A null handle with a path not ending in ".SVE" means no save is loaded; otherwise the
        // save is reopened in "rw" mode from its stored path.
        if (gameFile == null && !openGameFile.endsWith(".SVE")){
                JOptionPane.showMessageDialog(this, "No Shandalar save opened.","Error",JOptionPane.ERROR_MESSAGE);
                return;
            }else if (gameFile == null) gameFile = new RandomAccessFile(openGameFile,"rw");
            // getChannel().isOpen() catches a handle that was closed but not set to null, which
            // could not be written through.
            if (!gameFile.getChannel().isOpen()) gameFile = new RandomAccessFile(openGameFile,"rw");
        if (duelFile == null && !openDuelFile.endsWith(".dck")){
                JOptionPane.showMessageDialog(this, "No Duel deck opened.","Error",JOptionPane.ERROR_MESSAGE);
                return;
            }else if (duelFile == null) duelFile = new RandomAccessFile(openDuelFile,"r");
            if (!duelFile.getChannel().isOpen()) duelFile = new RandomAccessFile(openDuelFile,"r");

            // A deck that failed to parse, or an empty one, is parsed again from the reopened file,
            // which starts at offset 0.
            if (duelDeck == null || duelDeck.isEmpty())duelDeck = getDuelDeck();
            // The shared cardMap turns the parsed duel list into a gameDeck of save card records.
            gameDeck inject = duelDeck.convert(cardMap);
            // Written at deckStart into the sub-deck selected by the radio buttons.
            injectToGame(inject, selectedDeck);
            
            status("Injected! Thanks go out to Pellmore for his help.");
            // Re-reads the list just written through the same rw handle, so the display shows what
            // the file now holds rather than the in-memory input.
            gameDeck = getGameDeck();
            gameDeckBox.setText(gameDeck.getSubDeck(selectedDeck).group().toString(false));
            gameDeckBox.setCaretPosition(0);
            lblGameCount.setText(gameDeck.getSubDeck(selectedDeck).amountOfCards()+" / "+ gameDeck.amountOfCards());
             
            // Both handles are closed and dropped so the next action reopens them from the stored
            // paths.
            gameFile.close();
            duelFile.close();
            gameFile = null;
            duelFile = null;

    }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst inject in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_btnInjectActionPerformed

    private void btnClearActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearActionPerformed
    try{
           // Same loaded-save test as btnInject before anything is overwritten.
           if (gameFile == null && !openGameFile.endsWith(".SVE")){
                JOptionPane.showMessageDialog(this, "No Shandalar save opened.","Error",JOptionPane.ERROR_MESSAGE);
                return;
            }else if (gameFile == null) gameFile = new RandomAccessFile(openGameFile,"rw");
            if (!gameFile.getChannel().isOpen()) gameFile = new RandomAccessFile(openGameFile,"rw");

            // Refreshes the name label from the stored path, as in menuOpenGame.
            String name[] = (openGameFile.split("\\\\"));
            lblGameName.setText(name[name.length-1]);

            // Overwrites the card area with FF bytes and then re-reads it; getGameDeck stops at
            // the first two FF bytes, so the list comes back empty.
            clearDeck();
            gameDeck = getGameDeck();
            // Unlike the radio handlers, this shows the whole deck's toString rather than a
            // grouped sub-deck.
            gameDeckBox.setText(gameDeck.toString(false));
            lblGameCount.setText(gameDeck.getSubDeck(selectedDeck).amountOfCards()+" / "+ gameDeck.amountOfCards());
            gameFile = null;
    }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst clearing deck in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_btnClearActionPerformed

    private void btnSaveAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveAllActionPerformed
        statusBar.setText("Saving...");
        try{
            // openGameFile is the path menuOpenGame stored; this button is enabled only while a
            // save is loaded.
            if (gameFile == null) gameFile = new RandomAccessFile(openGameFile,"rw");
            if (!gameFile.getChannel().isOpen()) gameFile = new RandomAccessFile(openGameFile,"rw");
            //set amulets, gold, food levels and magic flags
            setGameStats();
            statusBar.setText("Save successful");
            // setGameStats has already set gameFile to null; duelFile is dropped too, so the next
            // inject reopens both from their paths.
            gameFile = null;
            duelFile = null;

        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst saving all changes in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_btnSaveAllActionPerformed

    private void btnOpenGameActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnOpenGameActionPerformed
        // Same behaviour as the menu item.
        menuOpenGameActionPerformed(evt);
    }//GEN-LAST:event_btnOpenGameActionPerformed

    private void menuExitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuExitActionPerformed
        // Exits straight away with status 0; nothing open is flushed or saved.
        System.exit(0);
    }//GEN-LAST:event_menuExitActionPerformed

    private void btnDuelCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnDuelCloseActionPerformed
        try{
        // With the path emptied and the parsed deck set to null, btnInject reports that no duel
        // deck is open, since "" does not end in ".dck".
        openDuelFile = "";
        lblDuelName.setText("None");
        duelDeckBox.setText("");
        duelDeck = null;
        lblDuelCount.setText("0");
        btnDuelClose.setEnabled(false);
        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst closing the Duel deck in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_btnDuelCloseActionPerformed

    private void btnGameCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnGameCloseActionPerformed
        try{
        // With the path emptied, inject, clear and extract report that no save is open; the
        // gameDeck field stays null until the next open.
        openGameFile = "";
        lblGameName.setText("None");
        gameDeckBox.setText("");
        gameDeck = null;
        lblGameCount.setText("0 / 0");
        btnGameClose.setEnabled(false);
        // Save All is disabled together with the Close button.
        btnSaveAll.setEnabled(false);
        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst closing the Shandalar save in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_btnGameCloseActionPerformed

    private void menuExtractActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuExtractActionPerformed
        try{
        // Only the path ending is checked; the deck written comes from the in-memory gameDeck set
        // by the last open, inject or clear, not from reading the file again.
        if(!openGameFile.endsWith(".SVE")){
                JOptionPane.showMessageDialog(this, "No Shandalar save opened.","Error",JOptionPane.ERROR_MESSAGE);
                return;
            }
        statusBar.setText("Extracting deck from Shandalar...");
        // Given a file path, JFileChooser starts in that file's parent folder, so the dialog opens
        // next to the save.
        JFileChooser fileChooser = new JFileChooser(openGameFile);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Duel deck files (.dck)", "dck");
        fileChooser.setFileFilter(filter);
        int returnValue = fileChooser.showSaveDialog(this);
        switch(returnValue){

            case JFileChooser.APPROVE_OPTION:
                // "rw" mode creates the file if it does not exist; the name is used as typed, and
                // the filter adds no ".dck" ending.
                RandomAccessFile deckSaveFile = new RandomAccessFile(fileChooser.getSelectedFile(), "rw");
                // Extracts only the sub-deck picked by selectedDeck, so with All Cards selected it
                // writes sub-deck 0.
                extract(deckSaveFile,gameDeck.getSubDeck(selectedDeck));
                // Closed here because the handle is local to this call.
                deckSaveFile.close();
                statusBar.setText("Extract successful");
                break;
            case JFileChooser.CANCEL_OPTION:
                return;
            case JFileChooser.ERROR_OPTION:
                return;
            default:
                break;
        }
        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst extracting deck from Shandalar save in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_menuExtractActionPerformed

    private void btnExtractActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExtractActionPerformed
        // Same behaviour as the menu item.
        menuExtractActionPerformed(evt);
    }//GEN-LAST:event_btnExtractActionPerformed

    private void radDeck1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radDeck1ActionPerformed
    try{
        // Set before the null check so the choice carries over to a save opened later.
        selectedDeck = 1;
        if(gameDeck!=null){
        gameDeckBox.setText(gameDeck.getSubDeck(1).group().toString(false));
        gameDeckBox.setCaretPosition(0);
        // The count shows sub-deck 1 against the whole list, e.g. "20 / 60".
        lblGameCount.setText(gameDeck.getSubDeck(1).amountOfCards()+" / "+ gameDeck.amountOfCards());
        }
    }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error setting display to Deck 1 in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_radDeck1ActionPerformed

    private void radDeck3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radDeck3ActionPerformed
       try{
            // Deck 3 is flag 4 in the save, the value injectToGame and extract then receive.
            selectedDeck = 4;
            if(gameDeck!=null){
            gameDeckBox.setText(gameDeck.getSubDeck(4).group().toString(false));
            gameDeckBox.setCaretPosition(0);
            // The count shows sub-deck 4 against the whole list.
            lblGameCount.setText(gameDeck.getSubDeck(4).amountOfCards()+" / "+ gameDeck.amountOfCards());
            }
        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error setting display to Deck 3 in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_radDeck3ActionPerformed

    private void radAllCardsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radAllCardsActionPerformed
        try{
            // 0 is the flag for All Cards, used as-is by getSubDeck, injectToGame and extract.
            selectedDeck = 0;
            if(gameDeck!=null){
            gameDeckBox.setText(gameDeck.getSubDeck(0).group().toString(false));
            gameDeckBox.setCaretPosition(0);
            // For All Cards the count shows the total on both sides, e.g. "60 / 60".
            lblGameCount.setText(gameDeck.amountOfCards()+" / "+ gameDeck.amountOfCards());
            }
        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error setting display to all cards in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_radAllCardsActionPerformed

    private void btnSaveHeroActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSaveHeroActionPerformed
        statusBar.setText("Saving...");
        try{
            // Same sequence as btnSaveAll: reopen the save in "rw" mode from openGameFile, then
            // write the Hero tab values.
            if (gameFile == null) gameFile = new RandomAccessFile(openGameFile,"rw");
            if (!gameFile.getChannel().isOpen()) gameFile = new RandomAccessFile(openGameFile,"rw");
            //set amulets, gold, food levels and magic flags
            setGameStats();
            statusBar.setText("Save successful");
            // setGameStats has already set gameFile to null; duelFile is dropped as well.
            gameFile = null;
            duelFile = null;
        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst saving hero stats changes in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }//GEN-LAST:event_btnSaveHeroActionPerformed

    private void chkMagic6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkMagic6ActionPerformed
    }//GEN-LAST:event_chkMagic6ActionPerformed

    private void chkMagicAllActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkMagicAllActionPerformed
        // The state of All after the click picks which of the two helpers runs.
        if(chkMagicAll.isSelected()){
            markMagicBoxes();
        }else unmarkMagicBoxes();
    }//GEN-LAST:event_chkMagicAllActionPerformed

    private void menuPrefsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_menuPrefsActionPerformed
        // Passes the current save path and deck path, in that order, to the preferences window.
        prefGui prefs = new prefGui(new String[]{openGameFile,openDuelFile});
        prefs.setVisible(true);
    }//GEN-LAST:event_menuPrefsActionPerformed

/**
 * Converts an int to a hex value in form of a String to allow easy manipulation.
 * @param in The int you want to convert
 * @return The value as an upper case hex String of at least two characters
 */
    public String Hex(int in) {
        try{
            // Negative input comes back from toHexString as eight characters of two's complement;
            // -1 becomes FF, and any other eight-character result is cut to its last two, so -16
            // gives FFFFFFF0 and then F0.
            String value = Integer.toHexString(in).toUpperCase();
            if (value.equals("FFFFFFFF")) value = "FF";
            // Single digits are padded, so 5 gives 05; results of three to seven characters, such
            // as 300 giving 12C, pass through unchanged.
            if (value.length() == 1) {value = "0" + value;}
            if (value.length() == 8) {
                char[] Bits = {value.charAt(6), value.charAt(7)};
                value = String.valueOf(Bits);
            }
            return value;
        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst converting to Hex using Hex(int) in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
        // Reached only after an exception has been shown in a dialog.
        return null;
        }

/**
 * Converts a byte to a hex value in form of a String to allow easy manipulation.
 * @param in The byte you want to convert
 * @return The byte as a two character String
 */
    public String Hex(byte in) {
        try{
        // The byte is widened to int with sign extension, so bytes 0x80 to 0xFF arrive as FFFFFF80
        // to FFFFFFFF; with the rules below every byte ends as exactly two characters, e.g.
        // (byte)0xFB gives FFFFFFFB then FB, and 0x09 gives 9 then 09. getGameDeck, getDuelDeck
        // and getGameStats depend on this fixed width.
        String value = Integer.toHexString(in).toUpperCase();
        if (value.equals("FFFFFFFF")) value = "FF";
        if (value.length() == 1) {value = "0" + value;}
        if (value.length() == 8) {
            char[] Bits = {value.charAt(6), value.charAt(7)};
            value = String.valueOf(Bits);
        }
        return value;
    }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst converting to Hex using Hex(byte) in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
        return null;
    }
/**
 * Converts a char to a hex value in form of a String to allow easy manipulation.
 * @param in The char you want to convert
 * @return The char as an upper case hex String of at least two characters
 */
    public String Hex(char in) {
        try{
        // A char is unsigned, so the eight-character cases never apply here; values above 0xFF
        // keep three or four characters, e.g. 0x20AC gives 20AC.
        String value = Integer.toHexString(in).toUpperCase();
        if (value.equals("FFFFFFFF")) value = "FF";
        if (value.length() == 1) {value = "0" + value;}
        if (value.length() == 8) {
            char[] Bits = {value.charAt(6), value.charAt(7)};
            value = String.valueOf(Bits);
        }
        return value;
    }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst converting to Hex using Hex(char) in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
        return null;
    }
 
/**
 * Reads a Shandalar save file and returns the deck
 * @return The deck
 */
    public gameDeck getGameDeck(){
        try{
            gameDeck deck = new gameDeck();
            // i counts the bytes appended to cardData for the current record; j holds the latest
            // byte read and k the one before it.
            int i = 0;
            String j = "", k = "", cardData = "";
            byte cByte;
            // The card list always starts at deckStart, whatever was read before.
            gameFile.seek(deckStart);
            cByte = gameFile.readByte();
            j = Hex(cByte);
                    // the deck ends at two FF bytes in a row
                    while(!j.equals("FF") || !k.equals("FF") ){
                        // Each pass appends the byte read on the previous step and then reads one
                        // ahead, so the loop test sees the two newest bytes first. Example: 12 34
                        // 01 00 FF FF gives one card with id 1234 and deck field 0100; the first
                        // FF is then appended, the second is read, and the loop ends, dropping
                        // that partial record.
                        cardData = cardData.concat(j);
                        cByte = gameFile.readByte();
                        k = j;
                        j=Hex(cByte);
                        i++;
                            if(i==4){
                            // A record is eight hex characters: the first four are the card id,
                            // all eight go to cardMap.gameToName, and the last four are the deck
                            // field, whose first two hold the sub-deck flag written by
                            // injectToGame; fix() is applied before the card is added.
                            deck.add(new gameCard(cardData.substring(0, 4),cardMap.gameToName(cardData),cardData.substring(4, 8)).fix());
                            i=0;
                            cardData = "";
                            }
                    }
            return deck;
        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst getting deck from Shadalar save in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
        // A read past the end of the file before two FF bytes raises EOFException, which ends here
        // with null after the dialog; menuOpenGame checks for that null.
        return null;
    }

    /**
     * Reads a Duel deck file and returns the deck
     * @return The return deck
     */
     public duelDeck getDuelDeck(){
        try{
             duelDeck deck = new duelDeck();
             byte cByte;
             // Duel deck files contain loads of data at the beginning that is of no use,
             // so lets read thru 8 3B's and skip ahead 5 places to get data.
             String j = "";
             // 0x3B is ';'; extract writes exactly eight header lines starting with ';', so files
             // it writes match this count.
             int x = 0;
              while (x != 8) //8 seems to be the magic number
              {
                  cByte = duelFile.readByte();
                  j = Hex(cByte);
                  if(j.equals("3B")) x++;
              }
              // Skips five more bytes after the eighth ';' before the first card line.
              duelFile.skipBytes(5);

              // stop before the last two bytes of the file
              while(duelFile.getFilePointer() < duelFile.length()-2){
              //get ids
                byte[] cardArray = new byte[10];
                // Id field: bytes are stored until a tab (0x09) is read, and the tab itself is
                // consumed but not stored; more than nine bytes before the tab overflows the
                // ten-byte buffer and raises ArrayIndexOutOfBoundsException, handled in the catch
                // below.
                int i=0;
                j = "";
                String temp = "";
                cByte = duelFile.readByte();
                while(!j.equals("09")){
                    cardArray[i] = cByte;
                    i++;
                    cByte = duelFile.readByte();
                    j = Hex(cByte);
                }
                // 0xFF marks where the stored bytes end for the conversion loop.
                cardArray[i]=(byte)0xFF;
                j="";
                i=0;
                while(cardArray[i] != (byte)0xFF){
                    // convert hex to '0'
                    String id = String.valueOf((Integer.valueOf(Hex(cardArray[i]))-30));
                    temp = temp.concat(id);
                    i++;
                }
                String id = temp;
                temp = "";

                //get amounts
                cardArray = new byte[10];
                // Quantity field, read the same way as the id, again up to nine bytes before its
                // tab.
                i=0;
                j = "";
                cByte = duelFile.readByte();
                while(!j.equals("09")){
                    cardArray[i] = cByte;
                    i++;
                    cByte = duelFile.readByte();
                    j = Hex(cByte);
                }
                cardArray[i]=(byte)0xFF;
                j="";
                i=0;
                while(cardArray[i] != (byte)0xFF){
                    // convert hex to '0'
                    String amount = String.valueOf((Integer.valueOf(Hex(cardArray[i]))-30));
                    temp = temp.concat(amount);
                    i++;
                }
                String amount = temp;
                temp = "";

                //get names
                cardArray = new byte[50];
                // Name field: up to 50 bytes are stored until a carriage return (0x0D) is read;
                // there is no 0xFF marker because the whole buffer is decoded below.
                i=0;
                j = "";
                cByte = duelFile.readByte();
                while(!j.equals("0D")){
                    cardArray[i] = cByte;
                    i++;
                    cByte = duelFile.readByte();
                    if(cByte == (byte)0xFB)cByte = (byte)0x75; //fix for using odd character to represent a u
                    j = Hex(cByte);
                }
                // The unused zero bytes at the end of the buffer become U+0000 characters, and
                // trim() removes them together with any spaces, since it drops leading and
                // trailing characters up to U+0020.
                String name = new String(cardArray, "ascii");
                name = name.trim();
                // The digit strings become numbers here, so "123" and "4" give id 123 and amount
                // 4.
                deck.add(new duelCard(Integer.parseInt(id),Integer.parseInt(amount),name));
                // Skips two bytes after the carriage return before the next line's id is read; the
                // loop ends once two bytes or fewer remain.
                duelFile.skipBytes(2);
              }
             return deck;
        }catch (Exception e) {
            // The exact class is compared, so only ArrayIndexOutOfBoundsException gets the message
            // about comment lines; any other exception, including NumberFormatException from a
            // non-digit byte, gets the general dialog. Both paths return null.
            if(e.getClass() == ArrayIndexOutOfBoundsException.class){
                JOptionPane.showMessageDialog(this, "Array out of bounds error." + nl + "This is most commonly caused by comments in the deck file, remove them and it should work.");
                return null;
            }
            JOptionPane.showMessageDialog(null, "Error whilst getting deck from Duel deck save in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);
        }
        return null;
    }

/**
 * Injects a gameDeck to the attached Shandalar save file
 * @param in The gameDeck to inject
 * @param deck The deck number to inject the deck into
 */
    public void injectToGame(gameDeck in, int deck){
       try{
            // Because a field named gameDeck exists, the name here means that field rather than
            // the type, so setDeck is called on the currently loaded save deck with the flag and
            // the new cards, and the deck it returns is what gets written.
            gameDeck injectDeck = gameDeck.setDeck(deck, in);
            // Records overwrite the old list from deckStart, and an FF FF end marker follows the
            // last one, so records of a longer old list are not read after it.
            gameFile.seek(deckStart);

            // each copy of a card is written as 4 bytes: 2 bytes id, 1 byte deck, 1 zero byte
            for(gameCard c : injectDeck) {
                // One 4-byte record per copy, so a card with quantity 3 is written three times in
                // a row.
                for(int i =1; i<=c.getQuantity(); i++){
                    String newCardID = c.getID();
                    // The id string's two halves are parsed as hex and written high byte first: id
                    // 1234 writes 0x12 and then 0x34.
                    String newCardPart = newCardID.substring(0, 2);
                    byte newCardByte = (byte)Integer.parseInt(newCardPart, 16);
                    gameFile.write(newCardByte);
                    newCardPart = newCardID.substring(2, 4);
                    newCardByte = (byte)Integer.parseInt(newCardPart, 16);
                    gameFile.write(newCardByte);
                    // Only the first two hex characters of the deck field are written, and the
                    // fourth byte of every record is zero.
                    String newCardDeck = c.getDeck().substring(0, 2);
                    newCardByte = (byte)Integer.parseInt(newCardDeck, 16);
                    gameFile.write(newCardByte);
                    gameFile.write(0);
                }
            }
            // After the marker the file pointer sits just past it; btnInject then re-reads from
            // deckStart, so that position does not matter.
            gameFile.write(0xFF);
            gameFile.write(0xFF);

       }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst injecting deck in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }

    /**
     * Writes sourceDeck as Duel deck text: a header of eight ';' lines with empty values, a blank
     * line, then the grouped and converted card list.
     */
    private void extract(RandomAccessFile deckSaveFile, gameDeck sourceDeck) {
       try{
          //header details are left empty
           String name = "", type="", author = "", comments = "", date = "", number = "", edition = "";
          //save to deckSaveFile
          duelDeck dd = sourceDeck.group().convert(cardMap);
          // Seven ';' lines for the empty fields plus a bare ';' make the eight 0x3B bytes that
          // getDuelDeck scans past.
          String outString = ";"+name+nl+ ";"+type+nl+ ";"+author+nl+ ";"+comments+nl+ ";"+date+nl+ ";"+number+nl+ ";"+edition+nl+ ";"+nl+nl;
          outString = outString + dd.extractionString();
          // Truncating to one byte still removes old content: the header starts with ';', so the
          // write below replaces that byte and the file ends where the new text ends.
          deckSaveFile.setLength(1); // Clears existing file
          deckSaveFile.seek(0);
          // writeBytes writes the low eight bits of each char, so any character above U+00FF in a
          // card name loses its high byte.
          deckSaveFile.writeBytes(outString);

       }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error saving Shandalar deck to Duel deck format in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }

    /**
     * Writes 500 groups of four FF's to the main deck of a Shandalar save file
     */
    public void clearDeck() {
        try{
            gameFile.seek(deckStart);
            // 500 records of four bytes, 2000 bytes in all from deckStart; afterwards getGameDeck
            // reads FF FF at once and returns an empty deck.
            for(int i=0; i<500;i++){
            // writeByte keeps the low eight bits, so 255 writes 0xFF.
            gameFile.writeByte(255);
            gameFile.writeByte(255);
            gameFile.writeByte(255);
            gameFile.writeByte(255);
            }

        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst clearing deck in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }

    /**
     * Populates the Hero Stats tab with data from a Shandalar save file
     */
    public void getGameStats() {
        try{
            byte cByte;
            String allBytes = "";
            // b holds one group's hex bytes in file order; reading it back from b[3] to b[0] turns
            // the little-endian bytes into a big-endian hex string.
            String[] b = new String[4];

            // One seek covers all five amulet counts, read back to back in the order black, blue,
            // green, red, white, the same order setGameStats writes.
            gameFile.seek(amuletsStart);
            for(int i = 0; i<4; i++){
                cByte = gameFile.readByte();
                b[i]=Hex(cByte);
            }
            for(int i = 3; i>=0; i--){
                allBytes = allBytes.concat(b[i]);
            }
            // Example: bytes 10 27 00 00 give "00002710" and the value 10000. A last byte of 0x80
            // or more gives a number past Integer.MAX_VALUE, so parseInt throws and the method
            // stops at the dialog with the later fields unchanged.
            int value = Integer.parseInt(allBytes, 16);
            txtAmBlack.setText(String.valueOf(value));

            // allBytes is reset before each group so the hex strings do not run together.
            allBytes = "";
            for(int i = 0; i<4; i++){
                cByte = gameFile.readByte();
                b[i]=Hex(cByte);
            }
            for(int i = 3; i>=0; i--){
                allBytes = allBytes.concat(b[i]);
            }
            value = Integer.parseInt(allBytes, 16);
            txtAmBlue.setText(String.valueOf(value));

            allBytes = "";
            for(int i = 0; i<4; i++){
                cByte = gameFile.readByte();
                b[i]=Hex(cByte);
            }
            for(int i = 3; i>=0; i--){
                allBytes = allBytes.concat(b[i]);
            }
            value = Integer.parseInt(allBytes, 16);
            txtAmGreen.setText(String.valueOf(value));

            allBytes = "";
            for(int i = 0; i<4; i++){
                cByte = gameFile.readByte();
                b[i]=Hex(cByte);
            }
            for(int i = 3; i>=0; i--){
                allBytes = allBytes.concat(b[i]);
            }
            value = Integer.parseInt(allBytes, 16);
            txtAmRed.setText(String.valueOf(value));

            allBytes = "";
            for(int i = 0; i<4; i++){
                cByte = gameFile.readByte();
                b[i]=Hex(cByte);
            }
            for(int i = 3; i>=0; i--){
                allBytes = allBytes.concat(b[i]);
            }
            value = Integer.parseInt(allBytes, 16);
            txtAmWhite.setText(String.valueOf(value));

            allBytes = "";
            // Gold is read at its own offset, which equals the end of the five amulet counts.
            gameFile.seek(goldStart);
            for(int i = 0; i<4; i++){
                cByte = gameFile.readByte();
                b[i]=Hex(cByte);
            }
            for(int i = 3; i>=0; i--){
                allBytes = allBytes.concat(b[i]);
            }
            value = Integer.parseInt(allBytes, 16);
            txtGold.setText(String.valueOf(value));

            allBytes = "";
            // Food is the next four bytes after gold.
            gameFile.seek(foodStart);
            for(int i = 0; i<4; i++){
                cByte = gameFile.readByte();
                b[i]=Hex(cByte);
            }
            for(int i = 3; i>=0; i--){
                allBytes = allBytes.concat(b[i]);
            }
            value = Integer.parseInt(allBytes, 16);
            txtFood.setText(String.valueOf(value));

            allBytes = "";
            //World magics are stored as bit flags in 2 bytes
            gameFile.seek(wmagicStart); 
            // Two bytes, low byte first: 21 00 gives "0021", the value 0x21, which marks chkMagic1
            // and chkMagic6.
            for(int i = 0; i<2; i++){
                cByte = gameFile.readByte();
                b[i]=Hex(cByte);
            }
            for(int i = 1; i>=0; i--){
                allBytes = allBytes.concat(b[i]);
            }
            value = Integer.parseInt(allBytes, 16);
            markMagicBoxes(value);

        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst getting game stats from Shadalar save in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}
    }

    /**
     * Write all changes from the Hero Stats tab to a Shandalar save file
     */
    private void setGameStats() {
        try{
            byte cByte;
            String allBytes = "";
            String[] b = new String[4];

            gameFile.seek(amuletsStart);
            // Integer.valueOf throws NumberFormatException on text that is not a whole number; the
            // catch then reports it, and any groups before it have already been written.
            int value = Integer.valueOf(txtAmBlack.getText());
            allBytes = Integer.toHexString(value);
            // Padding to eight hex digits and filling b from index 3 down puts the low byte in
            // b[0], so 10000 becomes "2710", then "00002710", and is written as 10 27 00 00, the
            // order getGameStats reads; a negative number already gives eight digits in two's
            // complement.
            if(allBytes.length()<8)   for(int i = 8-allBytes.length(); i>0; i--) allBytes = "0"+allBytes; //pad out with leading 0's
            int k = 3;
            for(int i = 0; i<8; i=i+2){
                b[k] = allBytes.substring(i, i+2);
                k--;
            } // at this point we have our array with bytes in correct order
            for(int i = 0; i<4; i++){
                cByte = (byte)Integer.parseInt(b[i],16);
                gameFile.write(cByte);
            }
            // No seek between amulet groups: each group of four writes moves the pointer to the
            // next count.
            value = Integer.valueOf(txtAmBlue.getText());
            allBytes = Integer.toHexString(value);
            if(allBytes.length()<8)  for(int i = 8-allBytes.length(); i>0; i--) allBytes = "0"+allBytes;
            k = 3;
            for(int i = 0; i<8; i=i+2){
                b[k] = allBytes.substring(i, i+2);
                k--;
            }
            for(int i = 0; i<4; i++){
                cByte = (byte)Integer.parseInt(b[i],16);
                gameFile.write(cByte);
            }
            value = Integer.valueOf(txtAmGreen.getText());
            allBytes = Integer.toHexString(value);
            if(allBytes.length()<8)  for(int i = 8-allBytes.length(); i>0; i--) allBytes = "0"+allBytes;
            k = 3;
            for(int i = 0; i<8; i=i+2){
                b[k] = allBytes.substring(i, i+2);
                k--;
            }
            for(int i = 0; i<4; i++){
                cByte = (byte)Integer.parseInt(b[i],16);
                gameFile.write(cByte);
            }
            value = Integer.valueOf(txtAmRed.getText());
            allBytes = Integer.toHexString(value);
            if(allBytes.length()<8) for(int i = 8-allBytes.length(); i>0; i--) allBytes = "0"+allBytes;
            k = 3;
            for(int i = 0; i<8; i=i+2){
                b[k] = allBytes.substring(i, i+2);
                k--;
            }
            for(int i = 0; i<4; i++){
                cByte = (byte)Integer.parseInt(b[i],16);
                gameFile.write(cByte);
            }
            value = Integer.valueOf(txtAmWhite.getText());
            allBytes = Integer.toHexString(value);
            if(allBytes.length()<8) for(int i = 8-allBytes.length(); i>0; i--) allBytes = "0"+allBytes;
            k = 3;
            for(int i = 0; i<8; i=i+2){
                b[k] = allBytes.substring(i, i+2);
                k--;
            }
            for(int i = 0; i<4; i++){
                cByte = (byte)Integer.parseInt(b[i],16);
                gameFile.write(cByte);
            }

             // Gold is written at its own offset, which the five amulet writes above have already
             // reached.
             gameFile.seek(goldStart);
            value = Integer.valueOf(txtGold.getText());
            allBytes = Integer.toHexString(value);
            if(allBytes.length()<8) for(int i = 8-allBytes.length(); i>0; i--) allBytes = "0"+allBytes;
            k = 3;
            for(int i = 0; i<8; i=i+2){
                b[k] = allBytes.substring(i, i+2);
                k--;
            }
            for(int i = 0; i<4; i++){
                cByte = (byte)Integer.parseInt(b[i],16);
                gameFile.write(cByte);
            }

            // Food follows gold four bytes later.
            gameFile.seek(foodStart);
            value = Integer.valueOf(txtFood.getText());
            allBytes = Integer.toHexString(value);
            if(allBytes.length()<8) for(int i = 8-allBytes.length(); i>0; i--) allBytes = "0"+allBytes;
            k = 3;
            for(int i = 0; i<8; i=i+2){
                b[k] = allBytes.substring(i, i+2);
                k--;
            }
            for(int i = 0; i<4; i++){
                cByte = (byte)Integer.parseInt(b[i],16);
                gameFile.write(cByte);
            }

            gameFile.seek(wmagicStart);
            // At most 0xFFF, since only twelve bits can be set.
            value = magicBoxesToValue();
            allBytes = Integer.toHexString(value);
            // These two steps give exactly four digits for any value up to 0xFFF: 5 becomes 05
            // then 0005, 0x121 becomes 0121, 0x21 becomes 0021, and 0 becomes 00 then 0000.
            if(((allBytes.length()%2)!=0)) allBytes = "0"+allBytes;
            if((allBytes.length()==2)) allBytes = "00"+allBytes;
            // k counts down from 1, so b[0] gets the low byte and it is written first.
            k = 1;
            for(int i = 0; i<allBytes.length(); i=i+2){
                b[k] = allBytes.substring(i, i+2);
                k--;
            }
            for(int i = 0; i<2; i++){
                cByte = (byte)Integer.parseInt(b[i],16);
                gameFile.write(cByte);
            }
            if(chkMagic6.isSelected()){
                //Tome of Enlightenment selected, set the byte at cardDupeStart to 0x04
                gameFile.seek(cardDupeStart);
                gameFile.write(0x04);
                
            } else{
                 //otherwise set it back to 0x03
                gameFile.seek(cardDupeStart);
                gameFile.write(0x03);
            }

        }catch (Exception e) {JOptionPane.showMessageDialog(null, "Error whilst setting game stats in Shadalar save in tabbedGui class." + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);}


        // Runs after the try in every case, since the catch reports and does not rethrow; the next
        // writer reopens the save from openGameFile.
        gameFile = null;
    }

/**
     * Marks the check-boxes in the magic tab of the Hero Stats tab based
     * on a Shandalar value for these
     **/
    public void markMagicBoxes(int bitFlags){
        // Clears every box, All included, first, so only the bits set in the value end up ticked.
        unmarkMagicBoxes();
        // Bit n−1 maps to chkMagicn for n from 1 to 12; bits above 0x0800 are ignored.
        if ((bitFlags&0x0001)==0x0001) {chkMagic1.setSelected(true);}
        if ((bitFlags&0x0002)==0x0002) {chkMagic2.setSelected(true);}
        if ((bitFlags&0x0004)==0x0004) {chkMagic3.setSelected(true);}
        if ((bitFlags&0x0008)==0x0008) {chkMagic4.setSelected(true);}
        if ((bitFlags&0x0010)==0x0010) {chkMagic5.setSelected(true);}
        if ((bitFlags&0x0020)==0x0020) {chkMagic6.setSelected(true);}
        if ((bitFlags&0x0040)==0x0040) {chkMagic7.setSelected(true);}
        if ((bitFlags&0x0080)==0x0080) {chkMagic8.setSelected(true);}
        if ((bitFlags&0x0100)==0x0100) {chkMagic9.setSelected(true);}
        if ((bitFlags&0x0200)==0x0200) {chkMagic10.setSelected(true);}  
        if ((bitFlags&0x0400)==0x0400) {chkMagic11.setSelected(true);}      
        if ((bitFlags&0x0800)==0x0800) {chkMagic12.setSelected(true);}
    }

    /**
     * Sets the value in hexadecimal needed to mark the Shandalar save file
     * in accordance with the magic tab check-boxes
     **/
    public int magicBoxesToValue(){
        // Inverse of markMagicBoxes(int): ticking chkMagic1 and chkMagic6 gives 0x0001 | 0x0020 =
        // 0x0021. Only the low twelve bits can be set, so setGameStats writes every higher bit of
        // the two-byte field as zero.
        int bitFlags = 0x0000;
        if (chkMagic1.isSelected()) {bitFlags = bitFlags|0x0001;}
        if (chkMagic2.isSelected()) {bitFlags = bitFlags|0x0002;}
        if (chkMagic3.isSelected()) {bitFlags = bitFlags|0x0004;}
        if (chkMagic4.isSelected()) {bitFlags = bitFlags|0x0008;}
        if (chkMagic5.isSelected()) {bitFlags = bitFlags|0x0010;}
        if (chkMagic6.isSelected()) {bitFlags = bitFlags|0x0020;}
        if (chkMagic7.isSelected()) {bitFlags = bitFlags|0x0040;}
        if (chkMagic8.isSelected()) {bitFlags = bitFlags|0x0080;}
        if (chkMagic9.isSelected()) {bitFlags = bitFlags|0x0100;}
        if (chkMagic10.isSelected()) {bitFlags = bitFlags|0x0200;}
        if (chkMagic11.isSelected()) {bitFlags = bitFlags|0x0400;}
        if (chkMagic12.isSelected()) {bitFlags = bitFlags|0x0800;}

        return bitFlags;
    }

/**
     * Marks all of the check-boxes in the magic tab of the Hero Stats tab
     **/
    public void markMagicBoxes(){
        // setSelected does not fire ActionListeners, so ticking boxes here does not call
        // chkMagicAllActionPerformed again.
        chkMagicAll.setSelected(true);
        chkMagic1.setSelected(true);
        chkMagic2.setSelected(true);
        chkMagic3.setSelected(true);
        chkMagic4.setSelected(true);
        chkMagic5.setSelected(true);
        chkMagic6.setSelected(true);
        chkMagic7.setSelected(true);
        chkMagic8.setSelected(true);
        chkMagic9.setSelected(true);
        chkMagic10.setSelected(true);
        chkMagic11.setSelected(true);
        chkMagic12.setSelected(true);
    }

    /**
     * Un-marks all of the check-boxes in the magic tab of the Hero Stats tab
     **/
    public void unmarkMagicBoxes(){
        // markMagicBoxes(int) calls this to start from a clean state before it ticks the boxes
        // whose bits are set.
        chkMagicAll.setSelected(false);
        chkMagic1.setSelected(false);
        chkMagic2.setSelected(false);
        chkMagic3.setSelected(false);
        chkMagic4.setSelected(false);
        chkMagic5.setSelected(false);
        chkMagic6.setSelected(false);
        chkMagic7.setSelected(false);
        chkMagic8.setSelected(false);
        chkMagic9.setSelected(false);
        chkMagic10.setSelected(false);
        chkMagic11.setSelected(false);
        chkMagic12.setSelected(false);
    }

    /**
    * Allows other parts of the program to write to the status bar.
    **/
    public void status(String status){
        // btnInject reports progress through this; the other handlers set statusBar directly.
        statusBar.setText(status);
    }

    /**
     * Called once from the constructor; its body is empty, so it hides no widget.
     */
    public final void makeThingsInvisable(){
    }

    private void loadSettingsFromFile() {
        try{
            // A relative path, resolved against the process working directory; it is the same file
            // saveDefaultPath writes.
            File settings = new File("settings.cfg");
            if(settings.exists()){
                BufferedReader bf = new BufferedReader(new FileReader(settings));
                String line;
                while (( line = bf.readLine()) != null){
                    if (!line.startsWith("//", 0)) {}
                    // A limit of 2 keeps a Windows drive colon inside the value: "shandDir:
                    // C:\Games" splits into "shandDir" and " C:\Games", and the loop below stores
                    // C:\Games after trim.
                    String parts[] = line.split(":", 2);
                    // reconstruct parts that have been split due to value having depiminaters in their name
                    if (parts[0].trim().equals("shandDir")){
                        openGameFile = "";
                        for (int i = 1; i<parts.length; i++){
                            openGameFile = openGameFile.concat(parts[i].trim());
                        }
                    }
                    if (parts[0].trim().equals("deckDir")){
                        openDuelFile = "";
                        for (int i = 1; i<parts.length; i++){
                            openDuelFile = openDuelFile.concat(parts[i].trim());
                        }
                    }
                }
                bf.close();
            }else{
              JOptionPane.showMessageDialog(this, "No settings file found! When you next open a .SVE file a settings.cfg "+nl+"file will be created to store the default directories. You can change them "+nl+"at any time in the Preferences window ('File'->'Preferences' or hit F5)","Warning",JOptionPane.WARNING_MESSAGE);
              // Makes the next successful save open call saveDefaultPath and create the file.
              saveDefaultPath = true;
              }
        }catch (Exception e) {
                // A read failure leaves each path at whatever it held when the failure happened,
                // the "C:\" default if that key had not been read yet.
                JOptionPane.showMessageDialog(this,"Error loading settings.","Warning",JOptionPane.WARNING_MESSAGE);
                e.printStackTrace();
            }

    }
       /**
        * Writes settings.cfg from the folder of an opened save, in the key:value form
        * loadSettingsFromFile reads, and points openDuelFile at a Playdeck subfolder; the
        * parameter hides the field of the same name.
        */
       private void saveDefaultPath(String openGameFile){
           try{
               File settings = new File("settings.cfg");
               // Example: C:\Games\Saves\GAME1.SVE gives base C:\Games\Saves and deck folder
               // C:\Games\Saves\Playdeck; a path with no backslash makes substring(0, -1) throw,
               // which ends at the warning below.
               String baseDir = openGameFile.substring(0, openGameFile.lastIndexOf("\\"));
               // FileWriter without an append flag replaces any existing settings.cfg.
               BufferedWriter bf = new BufferedWriter(new FileWriter(settings));
               bf.write("shandDir:"+baseDir+nl);
               bf.write("deckDir:"+baseDir+"\\Playdeck"+nl);
               bf.close();
               openDuelFile = baseDir+"\\Playdeck";
               // Cleared only after the write succeeds, so a failed write is tried again on the
               // next open.
               saveDefaultPath = false;
           }catch (Exception e) {
                JOptionPane.showMessageDialog(this,"Error saving settings.","Warning",JOptionPane.WARNING_MESSAGE);
                e.printStackTrace();
            }
       }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        try {
            // Sets the platform look and feel before any widget is created; on failure only a
            // dialog appears and the default look stays.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Wow, it's the first line of code and already an error has been thrown!" + nl + "e.getMessage():" + e.getMessage(), null, JOptionPane.ERROR_MESSAGE);
        }
        // The frame is built and shown on the event dispatch thread, where all the handlers above
        // then run.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new tabbedGui().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTextArea boxWarnings;
    private javax.swing.JButton btnClear;
    private javax.swing.JButton btnDuelClose;
    private javax.swing.JButton btnExtract;
    private javax.swing.JButton btnGameClose;
    private javax.swing.JButton btnInject;
    private javax.swing.JButton btnOpenDuel;
    private javax.swing.JButton btnOpenGame;
    private javax.swing.JButton btnSaveAll;
    private javax.swing.JButton btnSaveHero;
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * The digit in each chkMagic name is the bit position plus one used by markMagicBoxes(int) and
     * magicBoxesToValue, not the order of the labels set in initComponents.
     */
    private javax.swing.JCheckBox chkMagic1;
    private javax.swing.JCheckBox chkMagic10;
    private javax.swing.JCheckBox chkMagic11;
    private javax.swing.JCheckBox chkMagic12;
    private javax.swing.JCheckBox chkMagic2;
    private javax.swing.JCheckBox chkMagic3;
    private javax.swing.JCheckBox chkMagic4;
    private javax.swing.JCheckBox chkMagic5;
    private javax.swing.JCheckBox chkMagic6;
    private javax.swing.JCheckBox chkMagic7;
    private javax.swing.JCheckBox chkMagic8;
    private javax.swing.JCheckBox chkMagic9;
    private javax.swing.JCheckBox chkMagicAll;
    /**
     * Shows duelDeck.toString(false) for the loaded .dck; cleared by btnDuelClose.
     */
    private javax.swing.JTextArea duelDeckBox;
    /**
     * Shows the selected sub-deck, or the whole deck after a clear; cleared by btnGameClose.
     */
    private javax.swing.JTextArea gameDeckBox;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * Shows "selected / total" card counts for the save; btnGameClose resets it to "0 / 0".
     */
    private javax.swing.JLabel lblDuelCount;
    private javax.swing.JLabel lblDuelDeck;
    private javax.swing.JLabel lblDuelName;
    private javax.swing.JLabel lblFood;
    private javax.swing.JLabel lblGameCount;
    private javax.swing.JLabel lblGameName;
    private javax.swing.JLabel lblGold;
    private javax.swing.JLabel lblHealth;
    private javax.swing.JLabel lblHealth1;
    private javax.swing.JMenuItem menuAbout;
    private javax.swing.JMenuItem menuExit;
    private javax.swing.JMenuItem menuExtract;
    private javax.swing.JMenu menuFile;
    private javax.swing.JMenu menuHelp;
    private javax.swing.JMenuItem menuOpenDuel;
    private javax.swing.JMenuItem menuOpenGame;
    private javax.swing.JMenuItem menuPrefs;
    private javax.swing.JRadioButton radAllCards;
    private javax.swing.JRadioButton radDeck1;
    private javax.swing.JRadioButton radDeck2;
    private javax.swing.JRadioButton radDeck3;
    /**
     * Single status line updated through status() and directly by the save and extract handlers.
     */
    private javax.swing.JLabel statusBar;
    /**
     * The amulet, gold and food fields hold decimal text that getGameStats fills and setGameStats
     * parses with Integer.valueOf.
     */
    private javax.swing.JTextField txtAmBlack;
    private javax.swing.JTextField txtAmBlue;
    private javax.swing.JTextField txtAmGreen;
    private javax.swing.JTextField txtAmRed;
    private javax.swing.JTextField txtAmWhite;
    private javax.swing.JTextField txtFood;
    private javax.swing.JTextField txtGold;
    /**
     * Health fields, shown disabled and never filled or saved by the shown methods.
     */
    private javax.swing.JTextField txtHealth1;
    private javax.swing.JTextField txtHealth2;
    // End of variables declaration//GEN-END:variables

}
