/*
 * Pairs an int duel code with a String game code, and both fields can be changed through setters.
 */
package gui;

public class codePair
{
    /**
     * Leaves the defaults of 0 and null, so toString then returns "(0, null)".
     */
    public codePair () {}
    public codePair(int duelCode, String gameCode)
    {
        this.duel = duelCode;
        this.game = gameCode;
    }
    @Override
    public String toString()
    {
        return "(" + this.duel + ", " + this.game + ")";
    }
    public int getduelCode() {
        return duel;
    }

    public void setduelCode (int duelCode) {
        this.duel = duelCode;
    }

    private int duel = 0;
    public String getgameCode() {
        return game;
    }

    public void setgameCode (String gameCode) {
        this.game = gameCode;
    }

    private String game = null;

}
