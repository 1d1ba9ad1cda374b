/*
 * Lists deck-file cards in file order. convert maps each id to a save code through allCards, and
 * the two string methods render the list for display or as .dck lines.
 */
package gui;

/**
 * The Duel version of a deck: a list of cards with their duel ids, amounts and names.
 */
public class duelDeck extends java.util.ArrayList<duelCard>
{
    public int amountOfCards()
    {
        int amount = 0;
        for (duelCard c : this) amount += c.getAmount();
        return amount;
    }

    /**
     * @return the cards whose duel id the card map knows, as collection cards (deck "0000");
     * unknown cards are left out
     */
    public gameDeck convert(allCards cardMap)
    {
        gameDeck converted = new gameDeck();
        for (duelCard c : this) {
            // Ids with no save code are dropped, so the result can hold fewer cards than
            // amountOfCards counts; e.g. 10 Forest, 5 Island and 2 of id 1000 give 15.
            String gameCode = cardMap.duelToGame(c.getID());
            if (gameCode != null) {
                // Deck field "0000" puts the card in the collection only; gameDeck.setDeck later
                // gives it the target sub-deck's flags.
                gameCard card = new gameCard(gameCode, c.getName(), "0000");
                card.setQuantity(c.getAmount());
                converted.add(card);
            }
        }
        return converted;
    }

    /**
     * @param debug also show each card's duel id
     */
    public String toString(boolean debug)
    {
        StringBuilder out = new StringBuilder();
        for (duelCard c : this) {
            if (debug) out.append(c.getID()).append(" ");
            out.append(c.getAmount()).append(" ").append(c.getName()).append("\n");
        }
        return out.toString();
    }

    /**
     * @return the records of a .dck file, one a line: ".", id, TAB, amount, TAB, name
     */
    public String extractionString()
    {
        StringBuilder out = new StringBuilder();
        for (duelCard c : this) {
            // Uses the system line separator, so CRLF when started that way; e.g. (126, 5, Island)
            // becomes ".126", TAB, "5", TAB, "Island".
            out.append(".").append(c.getID()).append("\t").append(c.getAmount()).append("\t")
                    .append(c.getName()).append(System.getProperty("line.separator"));
        }
        return out.toString();
    }
}
