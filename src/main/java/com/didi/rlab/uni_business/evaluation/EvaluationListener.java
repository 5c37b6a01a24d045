/*
 * The two evaluation actions Flutter can trigger through the evaluation channel, neither taking
 * arguments nor returning a value.
 */
package com.didi.rlab.uni_business.evaluation;

public interface EvaluationListener {

    void startEvaluation();
    void jumpToAppStoreForEvaluation();

}
