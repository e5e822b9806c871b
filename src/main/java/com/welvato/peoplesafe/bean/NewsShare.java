/*
 * Share-link response giving a share URL and a photo URL for each of three content kinds: news,
 * rules and safety knowledge.
 */
package com.welvato.peoplesafe.bean;

public class NewsShare {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ReturnObjectBody ReturnObject;
    public class ReturnObjectBody {

        public String NewsShareUrl;
        public String NewsPhotoUrl;
        public String RuleShareUrl;
        public String RulePhotoUrl;
        public String SafetyKnowledgeShareUrl;
        public String SafetyKnowledgePhotoUrl;

    }
}
