/*
 * Holds one deck-file line as a fixed id, amount and name, which duelDeck sums, converts and
 * writes out.
 */
package gui;

/**
 * One line of a Duel deck file (.dck): the duel card id, the amount and the name.
 */
public class duelCard
{
    public duelCard(int ID, int amount, String name)
    {
        this.ID = ID;
        this.amount = amount;
        this.name = name;
    }
    public int getID() {
        return ID;
    }

    private int ID;
    public int getAmount() {
        return amount;
    }

    private int amount;
    public String getName() {
        return name;
    }

    private String name;

}
