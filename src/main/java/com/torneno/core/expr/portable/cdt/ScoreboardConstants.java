/*
 * Defines the qualified XML name for Scoreboard and the name strings label, score, scoreColor and
 * actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ScoreboardConstants
{
    public static final String LOCAL_PART = "Scoreboard";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String SCORE = "score";
    /**
     * scoreColor is a separate value from score; each matches only its own text.
     */
    public static final String SCORE_COLOR = "scoreColor";
    public static final String ACTIONS = "actions";

    private ScoreboardConstants()
    {
        // STATIC UTILITY CLASS
    }
}
