// Stand-in for the app's own server (RetrofitClient's BASE_URL .../AppWebApi/api/) and WeChat's (its WEIXIN_URL), answering on this machine from a data folder or from replies set by a test.
package com.welvato.peoplesafe.stubs;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A reply is the JSON body the app reads (HttpResult: IsSuccess, Code, Message, ReturnObject).
 * For a method and a path (the part after /AppWebApi/api/, other paths whole from their leading /, query left out) a reply set by reply()
 * wins, else the file folder/METHOD/path.json; with neither it answers IsSuccess false, Code 404.
 * Every request received is kept.
 */
public class ApiServer {

    public static final int PORT = 59001;
    public static final String API_PATH = "/AppWebApi/api/";

    /** One request as received: path as for replies, query decoded, body as UTF-8 text. */
    public static final class Request {
        public final String method, path, query, body;
        public final Headers headers;

        Request(String method, String path, String query, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final File folder;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    /** With a null folder only the replies set by reply() are answered. */
    private String host;

    public ApiServer(File folder) {
        this.folder = folder;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                return answer(recorded);
            }
        });
    }

    /**
     * Serves the given data folder on 127.0.0.1:59001; while another run holds that address, on
     * 127.0.0.2, 127.0.0.3, ... (loopback too), keeping port 59001 that the app's signing needs.
     */
    public static ApiServer start(String folder) throws IOException {
        for (int host = 1; ; host++) {
            try {
                return new ApiServer(new File(folder)).start("127.0.0." + host, PORT);
            } catch (java.net.BindException e) {
                if (host == 50) throw e;
            }
        }
    }

    public ApiServer start(String host, int port) throws IOException {
        server.start(InetAddress.getByName(host), port);
        this.host = host;
        return this;
    }

    /** The value for the app's base URL, e.g. http://127.0.0.1:59001/AppWebApi/api/ */
    public String baseUrl() {
        return "http://" + host + ":" + server.getPort() + API_PATH;
    }

    public void reply(String method, String path, String json) {
        if (json == null) replies.remove(method.toUpperCase() + " " + path);
        else replies.put(method.toUpperCase() + " " + path, json);
    }

    public List<Request> requests() {
        return requests;
    }

    /** The latest request for this method and path, or null. */
    public Request last(String method, String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request request = requests.get(i);
            if (request.method.equalsIgnoreCase(method) && request.path.equals(path)) return request;
        }
        return null;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest recorded) {
        HttpUrl url = recorded.getRequestUrl();
        String fullPath = "/" + String.join("/", url.pathSegments());
        boolean api = fullPath.startsWith(API_PATH);
        String path = api ? fullPath.substring(API_PATH.length()) : fullPath;
        Request request = new Request(recorded.getMethod(), path, url.query(), recorded.getHeaders(),
                recorded.getBody().readUtf8());
        String json = find(request.method, path);
        requests.add(request);
        if (json == null) {
            json = "{\"IsSuccess\":false,\"Code\":404,\"Message\":\"服务器无此接口：" + request.method + " " + path
                    + "\",\"ReturnObject\":null}";
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
    }

    private String find(String method, String path) {
        String json = replies.get(method + " " + path);
        if (json != null || folder == null) return json;
        File file = new File(folder, method + "/" + path + ".json");
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Arguments: data folder (default stubs/data), port (default 59001). Runs until stopped. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(new File(args.length > 0 ? args[0] : "stubs/data"))
                .start("127.0.0.1", args.length > 1 ? Integer.parseInt(args[1]) : PORT);
        System.out.println("Server stand-in at " + server.baseUrl());
    }
}
