/*
 * Maps string keys to one shared strategy instance each, filled once when the class loads;
 * IntentContext asks the singleton for the strategy that matches its key. The keys need not match
 * the strategy class names: "TaskOperatorActivity" yields TaskShoppingOperatorIntent, and
 * "SuperSaleOperatorActivity" yields TaskSuperSaleIntent. Adding a screen means adding a put below
 * with a new strategy class.
 */
package com.melmerix.app.design.intent;

import java.util.HashMap;
import java.util.Map;

public class IntentFactory {

    private static final IntentFactory instance = new IntentFactory();
    /**
     * Written only by the static block below and read afterwards; if a key were put twice, the
     * later strategy would replace the earlier one.
     */
    private static Map<String, IntentStrategy> intents = new HashMap<String, IntentStrategy>();

    static {
        // Each strategy is created once here and shared by every caller of getIntentStrategy.
        intents.put("BrowseTaskOperatorActivity", new BrowseTaskOperatorIntent());
        intents.put("TaskOperatorActivity", new TaskShoppingOperatorIntent());
        intents.put("TaskSpecialOperatorActivity", new TaskSpecialOperatorIntent());
        intents.put("TaskSpecialOperatorTwoActivity", new TaskSpecialOperatorTwoIntent());
        intents.put("TaskOtherOperatorActivity", new TaskOtherOperatorIntent());
        intents.put("SuperSaleOperatorActivity", new TaskSuperSaleIntent());
        intents.put("TaskAuditActivity", new TaskAucitIntent());
        intents.put("OtherTaskAuditActity", new TaskOtherAuditIntent());
        intents.put("TrialAddFollowActivity", new TrialAddFollowInetent());
        intents.put("TrialSearchProcessActivity", new TrialSearchIntent());
        intents.put("TrialTaskAuditActivity", new TrialTaskAuditIntent());
        intents.put("OtherTrialTaskAuditActivity", new TrialOtherTaskAuditIntent());
        intents.put("TrialGamShareActivity", new TrialShareIntent());
        intents.put("TrialPayMentMass", new TrialPayIntent());
        intents.put("TrialLogisticsRateActivity", new TrialLogisticsRateIntent());
        intents.put("TrialReportWriteActivity", new TrialReportWriteIntent());
        intents.put("OtherBrowseTaskOperatorActivity", new OtherBrowseTaskOperatorIntent());
    }

    private IntentFactory() {

    }


    /**
     * Returns the eagerly created instance, which is set during class initialization before any
     * caller can reach this method.
     */
    public synchronized static IntentFactory getInstance() {
        return instance;
    }

    /**
     * Exact, case-sensitive lookup; an unregistered or null key returns null because no null key
     * is stored.
     */
    public IntentStrategy getIntentStrategy(String act) {
        return intents.get(act);
    }

}
