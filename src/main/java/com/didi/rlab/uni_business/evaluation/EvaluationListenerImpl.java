/*
 * Forwards both evaluation calls to a replaceable inner EvaluationListener and ignores them while
 * none is set, so this object can be registered before the real listener exists.
 */
package com.didi.rlab.uni_business.evaluation;

public class EvaluationListenerImpl implements EvaluationListener {

    private EvaluationListener listener;

    public void setListener(EvaluationListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void startEvaluation() {
        // The field is read once per call, so a clearListener running in between cannot turn the
        // checked reference null before it is used.
        EvaluationListener current = listener;
        if (current != null) {
            current.startEvaluation();
        }
    }


    @Override
    public void jumpToAppStoreForEvaluation() {
        EvaluationListener current = listener;
        if (current != null) {
            current.jumpToAppStoreForEvaluation();
        }
    }
}
