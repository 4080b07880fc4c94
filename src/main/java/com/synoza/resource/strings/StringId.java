/*
 * Gathers the string keys that the code looks up through Strings.Get. It also provides NumString,
 * which picks one of three word forms for a count by its last two digits. CreditsString joins the
 * two by fetching the three credit forms and letting NumString choose among them.
 */
package com.synoza.resource.strings;

public class StringId
{
    public static final String BONUS_HINT = "bonus-hint";

    public static final String YOU_GOT_DAILY_BONUS = "you-got-daily-bonus";
    public static final String CREDITS_IM = "credits-im"; // 1
    public static final String CREDITS_ROD = "credits-rod"; // 2, 3, 4
    public static final String CREDITS_MN = "credits-mn"; // many
    public static final String BUY_CREDITS_DIALOG = "buy-credits-dialog";
    public static final String EXIT_DIALOG = "exit-dialog";
    public static final String LIKE_GAME = "like-game";
    public static final String YES = "yes";
    public static final String NO = "no";
    public static final String BILLING_NOT_FOUND = "billing-not-found";
    public static final String AFTER_PURCHASE_ERROR = "after-purchase-error";
    public static final String YOU_HAVE_BOUGHT = "you-have-bought";
    public static final String NEW_CREDITS = "new-credits";

    /**
     * Both constants hold the identical key, so either name resolves to the same text.
     */
    public static final String NOT_ENOUGH_LEVEL = "not-enough-level-for-running";
    public static final String NOT_ENOUGH_LEVEL_FOR_RUNNING = "not-enough-level-for-running";

    public static final String NEW_GAME_ACCESS = "new-game-access";
    public static final String NEW_LEVEL_1 = "new-level-1";
    public static final String NEW_LEVEL_2 = "new-level-2";

    public static final String SHARE_BONUS = "share-bonus";
    public static final String SHARE_FS = "share-fs";
    public static final String SHARE_LEVEL = "share-level";
    public static final String SHARE_2000 = "share-2000";
    public static final String SHARE_5 = "share-5";
    public static final String SHARE_4 = "share-4";
    public static final String SHARE_5000 = "share-5000";
    public static final String SHARE_TELL = "share-tell";
    public static final String SHARE_OTHERS = "share-others";

    public static final String NOT_ENOUGH_CREDITS = "not-enough-credits";
    public static final String HELP_WILD = "help-wild";
    public static final String HELP_WILD_MUL = "help-wild-mul";
    public static final String HELP_BONUS = "help-bonus";
    public static final String HELP_FS_1 = "help-fs-1";
    public static final String HELP_FS_2 = "help-fs-2";
    public static final String HELP_PRIZES_1 = "help-prizes-1";
    public static final String HELP_PRIZES_2 = "help-prizes-2";
    public static final String HELP_DOUBLE = "help-double";

    // Picks the word form for the number: one, few (2-4) or many
    public static String NumString(int num, String one, String few, String many)
    {
        // Only the last two digits matter. Values 5 to 20 skip the inner checks and always take
        // the many form, which keeps 11 to 14 out of one and few.
        int rest = num % 100;
        if (rest<=4 || rest>20)
        {
            // With the last digit: 21 gives one, 104 gives few, and 12 gives many. Zero gives
            // many, as does a negative count, because Java's % keeps the sign, so -1 yields j =
            // -1.
            int j = num % 10;
            if (j==1)
                return num + " " + one;
            if (j==2 || j==3 || j==4)
                return num + " " + few;
        }
        return num + " " + many;
    }
    
    public static String CreditsString(int num)
    {
        // All three forms are fetched on every call, even though only one is used. For example, 3
        // returns "3 " followed by the text stored under credits-rod.
        return NumString(num, Strings.Get(CREDITS_IM), Strings.Get(CREDITS_ROD), Strings.Get(CREDITS_MN));
    }
}
