package com.bramezo.preparation.portal.quiz;

public final class Question {
    public Question() {}
    /**
     * The options array is kept by reference, so callers sharing one array share its contents.
     */
    public Question(String t, String k, String[] opts, String ans) {
        text = t;
        tag = k;
        options = opts;
        answer = ans;
    }
    public String text;
    public String tag;
    public String[] options;
    public String answer;
}
