/*
 * Plain mutable holder for one question: its text, an image key prefix, its option strings and the
 * expected answer text.
 */
package com.bramezo.preparation.portal.quiz;

public final class Question {
    public Question() {}
    public Question(String t, String k, String[] opts, String ans) {
        question = t;
        imagePrefix = k;
        options = opts;
        answer = ans;
    }
    public String question;
    public String imagePrefix;
    public String[] options;
    public String answer;
}
