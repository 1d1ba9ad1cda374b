/*
 * Holds one save record as hex strings: the card code, and a four-char deck field whose first two
 * chars are the flags byte. getDeckFlags parses that byte and fix clears the second one. quantity
 * counts copies, 1 per record until gameDeck.group adds them up.
 */
package gui;

/**
 * One card of a Shandalar save. A save record is 4 bytes: 2 bytes card code, 1 byte deck flags
 * (1 = Deck 1, 2 = Deck 2, 4 = Deck 3, 0 = only in the collection) and 1 zero byte.
 */
public class gameCard
{
    /**
     * @param ID the card code as hex chars in file order (bytes 0A 1F give "0A1F")
     * @param deck the record's last two bytes as four hex chars, e.g. "0100"
     */
    public gameCard(String ID, String name, String deck)
    {
        this.ID = ID;
        this.name = name;
        this.deck = deck;
    }
    public gameCard(String ID, String name)
    {
        this(ID, name, "0000");
    }

    /**
     * Sets the deck field's second byte to "00", the form injectToGame writes back.
     */
    public gameCard fix()
    {
        // e.g. "0501" becomes "0500"; the flags byte is kept.
        deck = deck.substring(0, 2) + "00";
        return this;
    }

    /**
     * @return the deck flags byte of the deck field
     */
    public int getDeckFlags()
    {
        // e.g. "0500" gives 5, which is Deck 1 and Deck 3.
        return Integer.parseInt(deck.substring(0, 2), 16);
    }

    public String getID() {
        return ID;
    }

    private String ID;
    public String getName() {
        return name;
    }

    private String name;
    public String getDeck() {
        return deck;
    }

    private String deck;
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity (int quantity) {
        this.quantity = quantity;
    }

    private int quantity = 1;

}
