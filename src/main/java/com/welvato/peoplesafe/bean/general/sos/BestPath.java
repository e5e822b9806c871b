/*
 * Models a response listing candidate routes, each with a Weights value and a list of path node
 * references that carry a Sort position.
 */
package com.welvato.peoplesafe.bean.general.sos;

import java.util.ArrayList;

public class BestPath {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Bean> ReturnObject;

    public class Bean {

        public int Weights;
        public ArrayList<PathNode> PathNodeList;

        public class PathNode {

            public String PathNodeGuid;
            public int Sort;
        }
    }
}
