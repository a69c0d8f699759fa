/*
 * Stand-in for the app's backend server. This is a small replacement written for this project,
 * not the real server: it answers the POST calls of RestInterface (old draw lists, statistics,
 * number guesses, ticket checks, news and chat) from its own data file (data.json) and serves the
 * placeholder images in images/ next to that file.
 *
 * Run from the project root: mvn -q compile exec:java -Dport=8080
 *
 * Ticket code for /list/query: "<type>:<n1>,<n2>,..." and for Şans Topu "2:<5 numbers>+<extra>",
 * e.g. "1:7,14,23,41,58,77" or "2:3,8,15,22,30+7".
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer implements HttpHandler {
    // Indexed by type code: 0 Milli Piyango, 1 Sayısal Loto, 2 Şans Topu, 3 On Numara, 4 Süper Loto.
    static final String[] NAMES = {"Milli Piyango", "Sayısal Loto", "Şans Topu", "On Numara", "Süper Loto"};
    static final int[] MAX = {0, 90, 34, 80, 60};   // highest main number
    static final int[] PLAYED = {0, 6, 5, 10, 6};   // numbers on a ticket
    static final int EXTRA_MAX = 14;                // Şans Topu extra ball 1..14

    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping().create();

    static class Draw {
        int type;
        String date;                  // "yyyy-MM-dd"
        List<Integer> numbers;
        Integer extra;                // Şans Topu's extra ball; Sayısal's seventh number, only shown
        Map<String, Long> prizes;     // tier ("4", "3+1", ...) -> prize per winner
        Map<String, Integer> winners; // tier -> number of winners
        String detail;                // optional, used instead of the generated HTML
        transient Date when;
    }

    static class News { String image, content, redirect; }

    static class Chat { String idChat; Date createdTime; String userName, chat; }

    static class Data { List<Draw> draws; List<News> news; List<Chat> chat; }

    static class Request { int type = -1; String bilet, chat, userName; }

    static class Ticket { int type, extra; List<Integer> numbers = new ArrayList<>(); }

    private final Data data;
    private final File imageDir;
    private final List<Chat> chats = new ArrayList<>();
    private int nextChatId = 1;

    BackendServer(Data data, File imageDir) {
        this.data = data;
        this.imageDir = imageDir;
        for (Chat c : data.chat) {
            chats.add(c);
            nextChatId = Math.max(nextChatId, Integer.parseInt(c.idChat) + 1);
        }
    }

    public static int start(int port) throws IOException {
        File file = new File(System.getProperty("sansim.backend.data", "stubs/backend/data.json"));
        Data data = GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), Data.class);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (Draw d : data.draws) d.when = day.parse(d.date, new ParsePosition(0));
        Collections.sort(data.draws, (a, b) -> b.date.compareTo(a.date)); // newest first

        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", new BackendServer(data, new File(file.getAbsoluteFile().getParentFile(), "images")));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) {
        try {
            int port = start(Integer.getInteger("port", 8080));
            System.out.println("Backend stand-in listening on port " + port);
            Thread.currentThread().join();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.startsWith("/images/")) {
                serveImage(ex, path.substring("/images/".length()));
                return;
            }
            Object answer = null;
            if (method.equals("POST")) {
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort());
                answer = route(path, readBody(ex), base);
            }
            if (answer == null) sendJson(ex, 404, map("status", false));
            else sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, map("status", false));
        } finally {
            ex.close();
        }
    }

    // Returns the answer for a POST path, or null for an unknown path.
    Object route(String path, Request req, String base) {
        int type = req.type;
        switch (path) {
            case "/list/oldlist": return oldList(type, base);
            case "/list/news": return news(base);
            case "/list/query": return query(req.bilet);
            case "/analysis/bestNumbers": return statistic(type, true);
            case "/analysis/worstNumbers": return statistic(type, false);
            case "/analysis/guessWithBestNumbers": return guess(type, "best");
            case "/analysis/guessWithWorstNumbers": return guess(type, "worst");
            case "/analysis/guessWithEvenNumbers": return guess(type, "even");
            case "/analysis/guessWithOddNumbers": return guess(type, "odd");
            case "/analysis/sansimSpecial": return guess(type, "special");
            case "/chat/list": return chatList();
            case "/chat/add": return chatAdd(req.chat, req.userName);
            default: return null;
        }
    }

    Object oldList(int type, String base) {
        List<Object> list = new ArrayList<>();
        for (Draw d : draws(type)) {
            List<Integer> result = new ArrayList<>(d.numbers);
            if (d.extra != null) result.add(d.extra);
            String detail = d.detail != null ? d.detail.replace("{base}", base) : detailHtml(d);
            list.add(map("type", d.type, "tarih", d.date, "tarihView", d.when,
                    "idList", d.type + "-" + d.date.replace("-", ""), "detail", detail,
                    "title", title(d), "resultArray", result));
        }
        return map("status", true, "data", map("list", list));
    }

    Object news(String base) {
        List<Object> list = new ArrayList<>();
        for (News n : data.news) {
            list.add(map("image", n.image.replace("{base}", base),
                    "content", n.content != null ? n.content : "", "redirect", n.redirect));
        }
        return map("status", true, "data", list);
    }

    Object statistic(int type, boolean best) {
        if (type < 1 || type > 4) return map("success", false);
        int[] counts = counts(type, false);
        Map<String, Object> result = map("first", items(ranked(counts, best), counts));
        if (type == 2) {
            int[] extra = counts(type, true);
            result.put("second", items(ranked(extra, best), extra));
        }
        return map("success", true, "data", result);
    }

    Object guess(int type, String tactic) {
        if (type < 1 || type > 4) return map("status", false);
        int[] counts = counts(type, false);
        Map<String, Object> result = map("first", items(choose(counts, PLAYED[type], tactic), counts));
        if (type == 2) {
            int[] extra = counts(type, true);
            result.put("second", items(choose(extra, 1, tactic), extra));
        }
        return map("status", true, "data", result);
    }

    Object query(String code) {
        Ticket t = parseTicket(code);
        if (t == null) return map("status", false);
        List<Object> list = new ArrayList<>();
        for (Draw d : draws(t.type)) {
            int hits = 0;
            for (int n : t.numbers) if (d.numbers.contains(n)) hits++;
            String category = String.valueOf(hits);
            if (t.type == 2 && d.extra != null && d.extra == t.extra) category += "+1";
            if (!d.prizes.containsKey(category)) continue;  // only the draws where the ticket reached a prize tier
            Long prize = d.prizes.get(category);
            long amount = prize != null ? prize : 0;
            list.add(map("win", amount > 0, "typeText", NAMES[t.type], "date", d.when,
                    "category", category, "amount", amount));
        }
        return map("status", true, "data", list);
    }

    synchronized Object chatList() {
        return map("status", true, "data", new ArrayList<>(chats));
    }

    synchronized Object chatAdd(String text, String userName) {
        if (text == null || text.trim().isEmpty() || userName == null || userName.trim().isEmpty()) {
            return map("status", false);
        }
        Chat c = new Chat();
        c.idChat = String.valueOf(nextChatId++);
        c.createdTime = new Date();
        c.userName = userName;
        c.chat = text;
        chats.add(c);
        return map("status", true);
    }

    List<Draw> draws(int type) {
        List<Draw> list = new ArrayList<>();
        for (Draw d : data.draws) if (d.type == type) list.add(d);
        return list;
    }

    // counts[n] = how often n was drawn in that game (main numbers, or the Şans Topu extra ball).
    int[] counts(int type, boolean extra) {
        int[] counts = new int[(extra ? EXTRA_MAX : MAX[type]) + 1];
        for (Draw d : draws(type)) {
            if (!extra) for (int n : d.numbers) counts[n]++;
            else if (d.extra != null) counts[d.extra]++;
        }
        return counts;
    }

    // All numbers 1..max, most frequent first (best) or least frequent first, ties by number.
    static List<Integer> ranked(final int[] counts, final boolean best) {
        List<Integer> list = new ArrayList<>();
        for (int n = 1; n < counts.length; n++) list.add(n);
        Collections.sort(list, (a, b) -> {
            int diff = best ? counts[b] - counts[a] : counts[a] - counts[b];
            return diff != 0 ? diff : a - b;
        });
        return list;
    }

    // Picks k numbers by the tactic and sorts them ascending.
    static List<Integer> choose(int[] counts, int k, String tactic) {
        List<Integer> order = new ArrayList<>();
        if (tactic.equals("special")) {          // half (rounded up) most frequent, rest least frequent
            order.addAll(ranked(counts, true).subList(0, (k + 1) / 2));
            order.addAll(ranked(counts, false));
        } else {
            for (int n : ranked(counts, !tactic.equals("worst"))) {
                if (tactic.equals("even") && n % 2 != 0) continue;
                if (tactic.equals("odd") && n % 2 == 0) continue;
                order.add(n);
            }
        }
        List<Integer> chosen = new ArrayList<>();
        for (int n : order) if (chosen.size() < k && !chosen.contains(n)) chosen.add(n);
        Collections.sort(chosen);
        return chosen;
    }

    static List<Object> items(List<Integer> numbers, int[] counts) {
        List<Object> list = new ArrayList<>();
        for (int n : numbers) list.add(map("rakam", String.valueOf(n), "count", counts[n]));
        return list;
    }

    // "<type>:<n1>,<n2>,..." or for Şans Topu "2:<n1>,...,<n5>+<extra>"; null when unreadable.
    static Ticket parseTicket(String code) {
        if (code == null || code.indexOf(':') < 0) return null;
        Ticket t = new Ticket();
        t.type = number(code.substring(0, code.indexOf(':')));
        if (t.type < 1 || t.type > 4) return null;
        String rest = code.substring(code.indexOf(':') + 1);
        if (t.type == 2) {
            String[] parts = rest.split("\\+", -1);
            if (parts.length != 2) return null;
            rest = parts[0];
            t.extra = number(parts[1]);
            if (t.extra < 1 || t.extra > EXTRA_MAX) return null;
        }
        for (String s : rest.split(",", -1)) {
            int n = number(s);
            if (n < 1 || n > MAX[t.type] || t.numbers.contains(n)) return null;
            t.numbers.add(n);
        }
        return t.numbers.size() == PLAYED[t.type] ? t : null;
    }

    // A plain decimal number of up to 3 digits, else -1.
    static int number(String s) {
        s = s.trim();
        return s.matches("[0-9]{1,3}") ? Integer.parseInt(s) : -1;
    }

    static String title(Draw d) {
        String[] ymd = d.date.split("-");
        return NAMES[d.type] + " " + ymd[2] + "." + ymd[1] + "." + ymd[0] + " Çekilişi";
    }

    static String detailHtml(Draw d) {
        StringBuilder sb = new StringBuilder("<h3>" + title(d) + "</h3><p>Çıkan numaralar:");
        for (int n : d.numbers) sb.append(' ').append(n);
        if (d.extra != null) sb.append(" + ").append(d.extra);
        sb.append("</p>");
        for (Map.Entry<String, Long> tier : d.prizes.entrySet()) {
            Integer w = d.winners != null ? d.winners.get(tier.getKey()) : null;
            sb.append("<p><b>").append(tier.getKey()).append(" bilen:</b> ")
              .append(w != null ? w : 0).append(" kişi, kişi başı ")
              .append(tier.getValue()).append(" TL</p>");
        }
        return sb.toString();
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // The request body; an empty or unreadable body counts as a request with no fields.
    static Request readBody(HttpExchange ex) {
        try {
            Request r = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), Request.class);
            return r != null ? r : new Request();
        } catch (JsonParseException e) {
            return new Request();
        }
    }

    void serveImage(HttpExchange ex, String name) throws IOException {
        File f = new File(imageDir, name);
        if (!name.matches("[A-Za-z0-9_-]+\\.(png|gif)") || !f.isFile()) {
            sendJson(ex, 404, map("status", false));
            return;
        }
        send(ex, 200, name.endsWith(".png") ? "image/png" : "image/gif", Files.readAllBytes(f.toPath()));
    }

    static void sendJson(HttpExchange ex, int code, Object answer) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
