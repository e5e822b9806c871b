/*
 * Models a response describing a path graph: a Url, nodes placed by integer plane coordinates, and
 * edges that join two nodes by their guids. Each edge carries a weight and status values, and each
 * node carries a type and a status.
 */
package com.welvato.peoplesafe.bean.general.sos;

import java.util.ArrayList;

public class Path {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBean ReturnObject;

    public class ReturnObjectBean {

        public String Url;
        public ArrayList<PathNode> PathNodeList;
        public ArrayList<PathEdge> PathEdgeList;

        public class PathNode {

            public String PathNodeGuid;
            public int PlaneGraphX;
            public int PlaneGraphY;
            public String PathNodeName;
            public int PathNodeType;
            public int PathNodeStatus;
        }

        public class PathEdge {

            public String PathEdgeGuid;
            public String FromPathNodeGuid;
            public String ToPathNodeGuid;
            public String EdgeName;
            public int PathEdgeStatus;
            public int Weights;
            public int PathEdgeFireStatus;
        }
    }
}
