/*
 * Holds the save's card records and derives views from them. getSubDeck filters by one flag bit,
 * and group merges records of one ID into counted cards. setDeck builds the full list to write
 * back, and convert maps to a deck-file list through allCards. Every result is a new gameDeck, and
 * none of these methods changes this list.
 */
package gui;

import java.util.LinkedHashMap;

/**
 * The Shandalar version of a deck: every card of the save's collection, each with the flags of
 * the sub-decks (Deck 1 = 1, Deck 2 = 2, Deck 3 = 4) it is in.
 */
public class gameDeck extends java.util.ArrayList<gameCard>
{
    /**
     * @param deck 0 for every card, or 1, 2 or 4 for the cards in that sub-deck
     */
    public gameDeck getSubDeck(int deck)
    {
        gameDeck sub = new gameDeck();
        for (gameCard c : this) {
            // Deck 0 keeps every card, collection-only ones too; otherwise one bit is tested, so
            // flags 5 (Deck 1 and Deck 3) pass for 1 and 4 but not for 2.
            if (deck == 0 || (c.getDeckFlags() & deck) != 0) sub.add(c);
        }
        return sub;
    }

    /**
     * @return one card per ID, with the quantities added up
     */
    public gameDeck group()
    {
        LinkedHashMap<String, gameCard> byID = new LinkedHashMap<String, gameCard>();
        for (gameCard c : this) {
            gameCard sum = byID.get(c.getID());
            if (sum == null) {
                // The sum copies the first record's deck field, so later records of the same ID
                // with other flags are merged under it.
                sum = new gameCard(c.getID(), c.getName(), c.getDeck());
                sum.setQuantity(0);
                byID.put(c.getID(), sum);
            }
            sum.setQuantity(sum.getQuantity() + c.getQuantity());
        }
        gameDeck grouped = new gameDeck();
        grouped.addAll(byID.values());
        return grouped;
    }

    public int amountOfCards()
    {
        int amount = 0;
        for (gameCard c : this) amount += c.getQuantity();
        return amount;
    }

    /**
     * Builds the full list that injectToGame writes back: every card of this deck with the bit
     * deck taken off its flags, so it stays in the collection, then every card of in, put in deck.
     * @param deck 1, 2 or 4, or 0 to add in to the collection only
     */
    public gameDeck setDeck(int deck, gameDeck in)
    {
        gameDeck all = new gameDeck();
        // Taking the bit off keeps the card owned: with deck 1, flags 5 become 4 and flags 1
        // become 0, collection only; deck 0 clears nothing.
        for (gameCard c : this) all.add(withFlags(c, c.getDeckFlags() & ~deck));
        for (gameCard c : in) all.add(withFlags(c, deck));
        return all;
    }

    private static gameCard withFlags(gameCard c, int flags)
    {
        // Rebuilds the deck field from the flags, e.g. 4 gives "0400".
        gameCard card = new gameCard(c.getID(), c.getName(), String.format("%02X00", flags));
        card.setQuantity(c.getQuantity());
        return card;
    }

    /**
     * @return the cards whose save code the card map knows, by duel id; unknown cards are left out
     */
    public duelDeck convert(allCards cardMap)
    {
        duelDeck converted = new duelDeck();
        for (gameCard c : this) {
            int duelCode = cardMap.gameToDuel(c.getID());
            if (duelCode != -1) converted.add(new duelCard(duelCode, c.getQuantity(), c.getName()));
        }
        return converted;
    }

    /**
     * @param debug also show each card's ID and deck field
     */
    public String toString(boolean debug)
    {
        StringBuilder out = new StringBuilder();
        for (gameCard c : this) {
            if (debug) out.append(c.getID()).append(" ").append(c.getDeck()).append(" ");
            out.append(c.getQuantity()).append(" ").append(c.getName()).append("\n");
        }
        return out.toString();
    }
}
