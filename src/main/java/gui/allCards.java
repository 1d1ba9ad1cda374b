/*
 * Maps card names to a deck-file id and a 4-char save code, kept in insertion order, and converts
 * between the three by linear scans. gameToDuel chains gameToName and a name lookup, so a code
 * converts only when its card is in the map.
 */
package gui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The card map: each card whose save code is known, by name, with its duel id and save code.
 */
public class allCards extends LinkedHashMap<String, codePair>
{
    public allCards()
    {
        put("Swamp", new codePair(239, "0000"));
        put("Erhnam Djinn", new codePair(416, "0001"));
        put("Island", new codePair(126, "0100"));
        put("Forest", new codePair(91, "0200"));
        put("Mountain", new codePair(164, "0300"));
        put("Plains", new codePair(188, "0400"));
        put("Badlands", new codePair(9, "0500"));
    }

    /**
     * @param gameCode a 4-char save code, or an 8-char record whose first four chars are the code
     * @return the card's name, or "Not yet known"
     */
    public String gameToName(String gameCode)
    {
        // A whole save record such as "02000100" is cut to "0200", which matches Forest.
        if (gameCode.length() == 8) gameCode = gameCode.substring(0, 4);
        for (Map.Entry<String, codePair> card : entrySet()) {
            if (card.getValue().getgameCode().equals(gameCode)) return card.getKey();
        }
        return "Not yet known";
    }

    /**
     * @return the save code of a duel id, or null when it is not known
     */
    public String duelToGame(int duelCode)
    {
        for (codePair pair : values()) {
            if (pair.getduelCode() == duelCode) return pair.getgameCode();
        }
        return null;
    }

    /**
     * @return the duel id of a save code, or -1 when it is not known
     */
    public int gameToDuel(String gameCode)
    {
        // An unknown code yields the name "Not yet known", which is no key, so get returns null
        // and the result is -1.
        codePair pair = get(gameToName(gameCode));
        return pair == null ? -1 : pair.getduelCode();
    }
}
