/*
 * Stand-in for the app's own server, which is not in the tree (not a copy of it). A small local HTTP server
 * (JDK com.sun.net.httpserver) that answers every backend path the app calls, keeps its state in memory, seeded
 * from seed.json beside this file, and computes every answer from the requests and that state. Routing is by path
 * only: the YHttp replacement maps all of the app's hosts onto this one server.
 * An SMS code is "sent" by printing it to System.out; WeChat's token exchange (a sign-in service) has a plain
 * stand-in path here. Start: StandInBackend.start(port) (0 = a free port on 127.0.0.1), or main for a manual run.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StandInBackend {
    private static final int MAX_EXAMS = 2;
    /** Share of a developed (referred) order's amount paid to the referring worker once the order is done. */
    private static final BigDecimal DEV_RATE = new BigDecimal("0.05");
    private static final BigDecimal FREE_SHIPPING = new BigDecimal("60"), FREIGHT = new BigDecimal("6");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern OFFSET = Pattern.compile("@(-?\\d+)(.*)", Pattern.DOTALL);
    private static final String[] WORKER_VIEW = {"id", "workerId", "uid", "phone", "openid", "unionid", "workerName",
            "workerPic", "workerAge", "workingExp", "skill", "trainRemark"};
    private static final String[] ORDER_VIEW = {"id", "code", "alternate1", "alternate2", "address", "area", "lng", "lat",
            "serverTime", "userName", "mobile", "remark", "orderAmount", "status", "wid", "uid"};
    private static final String[] ADDRESS_VIEW = {"uid", "city", "province", "userName", "region", "lng", "lat", "id",
            "isDefault", "area", "mobile", "address"};

    private final HttpServer server;
    private final String baseUrl;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 10001;

    private StandInBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        seed();
        server.createContext("/", this::handle);
        server.start();
    }

    public static StandInBackend start(int port) {
        try {
            return new StandInBackend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs until killed; the server's threads keep the JVM alive. */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).baseUrl());
    }

    /** The code the last sendMsg "texted" to this phone (null if none is pending). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * A copy of what the backend now holds in one table (workers, orders, evaluations, checkins, cards, cashLogs,
     * pointLogs, addresses, tools, cart, toolOrders, toolOrderItems, videos, watchLogs, exams, actualChecks, ...).
     */
    public synchronized List<Map<String, String>> rows(String table) {
        return t(table).stream().map(LinkedHashMap::new).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- seed data

    private void seed() throws IOException {
        try (Reader in = new InputStreamReader(StandInBackend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> table : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                if (table.getKey().startsWith("_")) continue;
                List<Map<String, String>> rows = t(table.getKey());
                if (table.getValue().isJsonArray()) {
                    for (JsonElement o : table.getValue().getAsJsonArray()) {
                        Map<String, String> row = new LinkedHashMap<>();
                        o.getAsJsonObject().entrySet().forEach(e -> row.put(e.getKey(), seedValue(e.getValue().getAsString())));
                        rows.add(row);
                    }
                } else {
                    JsonArray columns = table.getValue().getAsJsonObject().getAsJsonArray("columns");
                    for (JsonElement r : table.getValue().getAsJsonObject().getAsJsonArray("rows")) {
                        Map<String, String> row = new LinkedHashMap<>();
                        for (int i = 0; i < columns.size(); i++) {
                            row.put(columns.get(i).getAsString(), seedValue(r.getAsJsonArray().get(i).getAsString()));
                        }
                        rows.add(row);
                    }
                }
            }
        }
    }

    /** "@N rest" is today+N days followed by rest; "{base}" is this server. */
    private String seedValue(String s) {
        s = s.replace("{base}", baseUrl);
        Matcher m = OFFSET.matcher(s);
        return m.matches() ? LocalDate.now().plusDays(Integer.parseInt(m.group(1))).format(DAY) + m.group(2) : s;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private record Reply(int status, String type, byte[] body) {
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private static Fail fail(String code, String msg) {
        return new Fail(code, msg);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            URI uri = ex.getRequestURI();
            System.out.println("[stand-in backend] " + ex.getRequestMethod() + " " + uri.getRawPath()
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> uploads = new HashMap<>();
            if (uri.getRawQuery() != null) form(uri.getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) multipart(body, type, p, uploads);
            else if (body.length > 0) form(new String(body, StandardCharsets.ISO_8859_1), p);
            synchronized (this) {
                reply = route(uri.getPath(), p, uploads);
            }
        } catch (Fail f) {
            reply = json(envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            Reply r = json(envelope("500", "服务器错误", null));
            reply = new Reply(500, r.type(), r.body());
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    /** Parses a query or form body (one char per byte, as the server reads the request line), UTF-8 after decoding. */
    private static void form(String raw, Map<String, String> p) {
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            p.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()
                    && Character.digit(s.charAt(i + 1), 16) >= 0 && Character.digit(s.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.write(c == '+' ? ' ' : c);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void multipart(byte[] body, String type, Map<String, String> p, Map<String, byte[]> uploads) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(head);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            if (name.find()) {
                if (head.contains("filename=")) uploads.put(name.group(1), data);
                else p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    private Reply json(Object o) {
        return new Reply(200, "application/json;charset=UTF-8", gson.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(String msg, Object data) {
        return json(envelope("200", msg, data));
    }

    // ---------------------------------------------------------------- routes

    private Reply route(String path, Map<String, String> p, Map<String, byte[]> uploads) {
        if (path.startsWith("/files/")) return file(path.substring(7));
        if (path.startsWith("/img/app/")) return page(path.substring(9).replace(".html", ""));
        if (path.equals("/sns/oauth2/access_token")) return wxToken(s(p, "code"));
        String op = path.replaceFirst("^/(hgjzapp/hgjz|app/api)/", "");
        switch (op) {
            // ---- login, registration, profile
            case "register/sendMsg" -> {
                String mobile = s(p, "mobile");
                if (!mobile.matches("1\\d{10}")) throw fail("500", "手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(mobile, code);
                System.out.println("[SMS] " + mobile + " 您的验证码是 " + code);
                return ok("验证码已发送", null);
            }
            case "register/appRegister" -> {
                String mobile = s(p, "mobile");
                checkCode(mobile, s(p, "serial"));
                if (byPhone(mobile) != null) throw fail("500", "该手机号已注册");
                if (s(p, "workerName").isEmpty()) throw fail("500", "姓名不能为空");
                String n = newId();
                t("workers").add(row("id", n, "workerId", newId(), "uid", newId(), "phone", mobile,
                        "workerName", s(p, "workerName"), "identificationCard", s(p, "identificationCard"),
                        "referenceMobile", s(p, "referenceMobile"), "status", "0", "workerMsg", "0", "createTime", now(),
                        "score", "0", "unCashOutMoney", "0.00", "cashOutMoney", "0.00", "devMoneyOut", "0.00",
                        "signPic", "0", "toolPic", "0", "goodEva", "0", "examUsed", "0"));
                smsCodes.remove(mobile);
                return ok("注册成功", null);
            }
            case "register/appLogin" -> {
                String mobile = s(p, "mobile");
                Map<String, String> w = byPhone(mobile);
                if (w == null) throw fail("500", "该手机号未注册，请先注册");
                checkCode(mobile, s(p, "serial"));
                smsCodes.remove(mobile);
                return ok("登录成功", pick(w, WORKER_VIEW));
            }
            case "register/appLogOff" -> {
                Map<String, String> w = worker(p);
                if (!w.get("phone").equals(s(p, "mobile"))) throw fail("500", "账号信息不符");
                t("workers").remove(w);
                return ok("注销成功", null);
            }
            case "register/getWorkerStatus" -> {
                return ok("成功", passed(phoneWorker(p)) ? "1" : "0");
            }
            case "worker/getAppWorkerMsg" -> {
                return ok("成功", pick(phoneWorker(p), WORKER_VIEW));
            }
            case "worker/getworker" -> {
                Map<String, String> w = worker(p);
                return ok("成功", pick(w, "workerId", "workerName", "status"));
            }
            case "worker/worker/changestatus" -> {
                Map<String, String> w = worker(p);
                String status = s(p, "status");
                if (!status.equals("0") && !status.equals("1")) throw fail("500", "状态有误");
                if (status.equals("1") && !passed(w)) throw fail("30007", "您还未通过培训考核，暂时不能接单");
                w.put("status", status);
                return ok("切换成功", null);
            }
            case "worker/certProgress" -> {
                Map<String, String> w = worker(p);
                boolean bought = any("toolOrders", o -> o.get("workerId").equals(w.get("workerId")) && "123".contains(o.get("status")));
                return ok("成功", row("workerMsg", g(w, "workerMsg").equals("1") ? "1" : "0", "train", passed(w) ? "1" : "0",
                        "toolBuy", bought ? "1" : "0"));
            }
            case "worker/uploadPic" -> {
                Map<String, String> w = worker(p);
                String url = store(uploads.get("file"));
                w.put("workerPic", url);
                return ok("上传成功", url);
            }
            case "worker/updateAppWorkerMsg" -> {
                Map<String, String> w = worker(p);
                int filled = 0;
                for (String k : new String[]{"workerName", "workerAge", "workingExp", "skill", "workerPic"}) {
                    if (s(p, k).isEmpty()) continue;
                    w.put(k, s(p, k));
                    filled++;
                }
                if (filled == 0) throw fail("500", "没有要修改的内容");
                // all five sent at once is the certification submit; this stand-in approves it at once
                if (filled == 5) w.put("workerMsg", "1");
                return ok("提交成功", null);
            }
            case "wxapi/relevanceIdAndOpenId" -> {
                Map<String, String> w = worker(p);
                if (s(p, "openId").isEmpty()) throw fail("500", "openId不能为空");
                w.put("openid", s(p, "openId"));
                return ok("绑定成功", null);
            }
            // ---- service orders
            case "order/worker/getOrderFor" -> {
                String day = s(p, "LocalDate");
                return ok("成功", orders(o -> open(o) && o.get("serverTime").startsWith(day), false));
            }
            case "order/worker/take" -> {
                Map<String, String> w = worker(p);
                Map<String, String> o = find("orders", "id", s(p, "id"));
                if (o == null) throw fail("500", "订单不存在");
                if (!open(o)) throw fail("500", "手慢了，该订单已被抢走");
                if (find("cards", "workerId", w.get("workerId")) == null) throw fail("30014", "请先绑定银行卡");
                o.put("paidStatus", o.get("status"));
                o.putAll(row("status", "2", "workerId", w.get("workerId"), "wid", w.get("id"), "distance", s(p, "distance"), "takeTime", now()));
                return ok("抢单成功", null);
            }
            case "order/worker/listForWorkerBystatus" -> {
                Map<String, String> w = worker(p);
                String status = s(p, "status");
                return orderPage(p, orders(o -> w.get("workerId").equals(o.get("workerId")) && status.equals(o.get("status")), true));
            }
            case "order/worker/listforworker" -> {
                Map<String, String> w = worker(p);
                LocalDate today = LocalDate.now(), monday = today.with(DayOfWeek.MONDAY);
                String type = s(p, "type");
                return orderPage(p, orders(o -> {
                    if (!w.get("workerId").equals(o.get("workerId"))) return false;
                    if (type.equals("2")) return o.get("serverTime").startsWith(today.format(DAY).substring(0, 7));
                    if (!type.equals("3")) return true;
                    LocalDate d = LocalDate.parse(o.get("serverTime").substring(0, 10));
                    return !d.isBefore(monday) && !d.isAfter(monday.plusDays(6));
                }, true));
            }
            case "order/worker/cancel" -> {
                Map<String, String> o = ownOrder(worker(p), s(p, "id"), "2", "该订单当前不能取消");
                // handed back to the pool in the paid state it had before it was taken
                o.putAll(row("status", g(o, "paidStatus").isEmpty() ? "1" : o.get("paidStatus"), "workerId", "", "wid", "", "distance", ""));
                return ok("取消成功", null);
            }
            case "evaluate/worker/publish" -> {
                Map<String, String> w = worker(p);
                Map<String, String> o = ownOrder(w, s(p, "orderid"), "8", "该订单当前不能评价");
                t("evaluations").add(row("id", newId(), "orderid", o.get("id"), "workerId", w.get("workerId"), "creator", s(p, "creator"),
                        "name", s(p, "name"), "pid", s(p, "pid"), "score", s(p, "score"), "very", s(p, "very"), "label", s(p, "label"),
                        "createTime", now()));
                o.put("status", "6");
                return ok("评价成功", null);
            }
            case "worker/uploadPicForSign" -> {
                worker(p);
                return ok("上传成功", store(uploads.get("file")));
            }
            case "worker/worker/sign" -> {
                Map<String, String> w = worker(p);
                Map<String, String> o = ownOrder(w, s(p, "orderId"), "2", "该订单当前不能打卡");
                t("checkins").add(row("id", newId(), "orderId", o.get("id"), "workerId", w.get("workerId"), "wid", s(p, "wid"),
                        "lat", s(p, "lat"), "lng", s(p, "lng"), "signPic", s(p, "signPic"), "remark", s(p, "remark"), "createTime", now()));
                o.put("status", "3");
                w.put("signPic", String.valueOf(num(w, "signPic") + 1));
                return ok("打卡成功", null);
            }
            // ---- training, exams, videos
            case "skillVideo/getVideoForCatalogue" -> {
                Map<String, String> titles = new LinkedHashMap<>();
                where("catalogues", c -> c.get("firstId").equals(s(p, "firstId"))).stream()
                        .sorted(Comparator.comparingInt(c -> Integer.parseInt(c.get("secondId"))))
                        .forEach(c -> titles.put(c.get("secondId"), c.get("title")));
                return ok("成功", titles);
            }
            case "skillVideo/getVideoForSkill" -> {
                Map<String, String> w = worker(p);
                return ok("成功", where("videos", v -> v.get("firstId").equals(s(p, "firstId")) && v.get("secondId").equals(s(p, "secondId")))
                        .stream().map(v -> videoView(w, v)).collect(Collectors.toList()));
            }
            case "skillVideo/saveVideoLog" -> {
                Map<String, String> w = worker(p);
                Map<String, String> v = find("videos", "id", s(p, "videoId"));
                if (v == null) throw fail("500", "视频不存在");
                int length = Integer.parseInt(v.get("videoTime"));
                int at = Math.max(0, Math.min(length, (int) Double.parseDouble(s(p, "watchTime").isEmpty() ? "0" : s(p, "watchTime"))));
                Map<String, String> log = watchLog(w, v);
                if (log == null) t("watchLogs").add(log = row("workerId", w.get("workerId"), "videoId", v.get("id"), "ifFinish", "1"));
                log.put("watchTime", String.valueOf(at));
                log.put("outTime", now());
                if (at >= length) log.put("ifFinish", "2");
                if (g(w, "trainStart").isEmpty()) w.put("trainStart", now());
                return ok("保存成功", null);
            }
            case "skillVideo/getVideoWatchList" -> {
                Map<String, String> w = worker(p);
                return ok("成功", where("watchLogs", l -> l.get("workerId").equals(w.get("workerId"))).stream()
                        .sorted(Comparator.comparing((Map<String, String> l) -> l.get("outTime")).reversed())
                        .map(l -> videoView(w, find("videos", "id", l.get("videoId")))).collect(Collectors.toList()));
            }
            case "skillVideo/getWorkerEXamMsg" -> {
                Map<String, String> w = worker(p);
                return ok("成功", row("theory", passed(w) ? "已通过" : num(w, "examUsed") > 0 ? "未通过" : "未考试",
                        "actual", g(w, "actualStatus").isEmpty() ? "未申请" : w.get("actualStatus")));
            }
            case "question/checkExam" -> {
                Map<String, String> w = worker(p);
                if (passed(w)) throw fail("50003", "您已通过理论答题，无需重新再答。");
                if (any("videos", v -> v.get("firstId").equals("1") && !"2".equals(g(watchLog(w, v), "ifFinish"))))
                    throw fail("500", "请先看完全部保洁培训视频，再来参加理论答题");
                if (num(w, "examUsed") >= MAX_EXAMS) throw fail("500", "您的考试次数已用完，请联系平台重新安排培训");
                return ok("可以答题", null);
            }
            case "question/testPaperList" -> {
                return ok("成功", rows("questions"));
            }
            case "question/countScores" -> {
                Map<String, String> w = worker(p);
                if (passed(w)) throw fail("50003", "您已通过理论答题，无需重新再答。");
                if (num(w, "examUsed") >= MAX_EXAMS) throw fail("500", "您的考试次数已用完");
                Map<String, String> answers = new HashMap<>();
                JsonElement sheet = JsonParser.parseString(s(p, "questionEntities"));
                if (!sheet.isJsonArray()) throw fail("500", "答卷为空");
                for (JsonElement e : sheet.getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.has("id") && a.has("haveChoosed") && !a.get("haveChoosed").isJsonNull())
                        answers.put(a.get("id").getAsString(), a.get("haveChoosed").getAsString());
                }
                BigDecimal score = BigDecimal.ZERO;
                int right = 0;
                for (Map<String, String> q : t("questions")) {
                    if (!q.get("rightAnswer").equals(answers.get(q.get("id")))) continue;
                    right++;
                    score = score.add(new BigDecimal(q.get("type").equals("1") ? "2" : "1.5"));
                }
                String scores = score.stripTrailingZeros().toPlainString();
                String result = score.compareTo(new BigDecimal(90)) >= 0 ? "优秀" : score.compareTo(new BigDecimal(60)) >= 0 ? "合格" : "不合格";
                long used = num(w, "examUsed") + 1;
                w.putAll(row("examUsed", String.valueOf(used), "theoryScores", scores, "theoryResult", result, "examTime", now()));
                if (passed(w)) w.putAll(row("trainEnd", now(), "trainRemark", "已完成全部培训"));
                t("exams").add(row("id", newId(), "workerId", w.get("workerId"), "scores", scores, "rightNum", String.valueOf(right),
                        "resultStr", result, "createTime", now(), "answers", s(p, "questionEntities")));
                return ok("提交成功", row("resultStr", result, "examTimes", String.valueOf(MAX_EXAMS - used),
                        "totalNum", String.valueOf(t("questions").size()), "rightNum", String.valueOf(right), "scores", scores));
            }
            case "question/queryActualCheck" -> {
                checkActual(worker(p));
                return ok("可以申请实操考核", null);
            }
            case "question/actualCheck" -> {
                Map<String, String> w = worker(p);
                checkActual(w);
                w.put("actualStatus", "已申请");
                t("actualChecks").add(row("id", newId(), "workerId", w.get("workerId"), "createTime", now()));
                return ok("申请成功，请等待工作人员通知考核时间", null);
            }
            case "worker/getTrainRemark" -> {
                Map<String, String> w = worker(p);
                return ok("成功", row("startTime", g(w, "trainStart"), "endTime", g(w, "trainEnd"),
                        "examTheoryScores", g(w, "theoryScores"), "examTheoryResult", g(w, "theoryResult"),
                        "examActualScores", g(w, "actualScores"), "examActualResult", g(w, "actualResult"), "createTime", g(w, "examTime")));
            }
            // ---- mall and cart
            case "toolMall/getToolList" -> {
                return ok("成功", rows("tools"));
            }
            case "toolMall/toolListByPrice" -> {
                BigDecimal[] band = {BigDecimal.ZERO, new BigDecimal(5), BigDecimal.TEN, new BigDecimal(20), new BigDecimal(1_000_000)};
                int type = Math.max(1, Math.min(4, (int) num(p, "type")));
                return ok("成功", where("tools", x -> !x.get("type").equals("0")
                        && new BigDecimal(x.get("price")).compareTo(band[type - 1]) >= 0 && new BigDecimal(x.get("price")).compareTo(band[type]) < 0));
            }
            case "toolMall/toShoppingCar" -> {
                Map<String, String> w = worker(p);
                Map<String, String> tool = find("tools", "id", s(p, "id"));
                if (tool == null) throw fail("500", "商品不存在");
                Map<String, String> c = first("cart", x -> x.get("workerId").equals(w.get("workerId")) && x.get("toolId").equals(tool.get("id")));
                if (c == null) t("cart").add(row("id", newId(), "workerId", w.get("workerId"), "toolId", tool.get("id"), "number", "1",
                        "createTime", now(), "updateTime", now()));
                else c.putAll(row("number", String.valueOf(num(c, "number") + 1), "updateTime", now()));
                return ok("加入购物车成功", null);
            }
            case "toolMall/shoppingCarList" -> {
                Map<String, String> w = worker(p);
                return ok("成功", where("cart", c -> c.get("workerId").equals(w.get("workerId"))).stream().map(c -> {
                    Map<String, String> tool = find("tools", "id", c.get("toolId"));
                    Map<String, String> v = pick(tool, "toolName", "picUrl", "type", "toolMarking", "replacementTime", "toolUnit", "replacementOrder");
                    v.putAll(row("id", c.get("id"), "toolId", c.get("toolId"), "toolPrice", tool.get("price"), "number", c.get("number"),
                            "createTime", c.get("createTime"), "updateTime", c.get("updateTime")));
                    return v;
                }).collect(Collectors.toList()));
            }
            case "toolMall/outShoppingCar" -> {
                Map<String, String> w = worker(p);
                Map<String, String> c = first("cart", x -> x.get("workerId").equals(w.get("workerId")) && x.get("id").equals(s(p, "buyCarId")));
                if (c == null) throw fail("500", "购物车中没有该商品");
                if (num(c, "number") <= 1) throw fail("500", "数量不能少于1件");
                c.putAll(row("number", String.valueOf(num(c, "number") - 1), "updateTime", now()));
                return ok("操作成功", null);
            }
            case "toolMall/deleteBuyCar" -> {
                Map<String, String> w = worker(p);
                List<String> ids = Arrays.asList(s(p, "buyCarIds").split(","));
                if (!t("cart").removeIf(c -> c.get("workerId").equals(w.get("workerId")) && ids.contains(c.get("id"))))
                    throw fail("500", "请选择要删除的商品");
                return ok("删除成功", null);
            }
            // ---- tool orders
            case "toolMall/takeToolOrder" -> {
                Map<String, String> w = worker(p);
                Map<String, String> address = first("addresses", a -> a.get("id").equals(s(p, "addressId")) && a.get("uid").equals(w.get("workerId")));
                if (address == null) throw fail("500", "请完善您的收货信息!");
                String id = newId();
                List<Map<String, String>> items = new ArrayList<>(), usedCart = new ArrayList<>();
                BigDecimal price = BigDecimal.ZERO;
                for (String sid : s(p, "shoppingIds").split(",")) {
                    if (sid.isBlank()) continue;
                    // cart entry ids from the cart; an earlier order's item ids (再来一单); a tool id when bought directly from the detail page
                    Map<String, String> c = first("cart", x -> x.get("workerId").equals(w.get("workerId")) && x.get("id").equals(sid));
                    Map<String, String> from = c != null ? c : first("toolOrderItems", x -> x.get("id").equals(sid)
                            && first("toolOrders", o -> o.get("id").equals(x.get("orderId")) && o.get("workerId").equals(w.get("workerId"))) != null);
                    Map<String, String> tool = find("tools", "id", from != null ? from.get("toolId") : sid);
                    if (tool == null) throw fail("500", "商品不存在");
                    String number = from != null ? from.get("number") : "1";
                    items.add(row("id", newId(), "orderId", id, "toolId", tool.get("id"), "number", number, "toolPrice", tool.get("price")));
                    price = price.add(new BigDecimal(tool.get("price")).multiply(new BigDecimal(number)));
                    if (c != null) usedCart.add(c);
                }
                if (items.isEmpty()) throw fail("500", "请选择商品");
                BigDecimal reduction = money(s(p, "reductionPrice")).max(BigDecimal.ZERO).min(price);
                if (points(reduction) > num(w, "score")) throw fail("500", "积分不足");
                t("toolOrders").add(row("id", id, "workerId", w.get("workerId"), "addressId", address.get("id"), "addressJson", gson.toJson(address),
                        "status", "0", "price", fmt(price), "reductionPrice", fmt(reduction), "totalPrice", fmt(payable(price, reduction)),
                        "remark", s(p, "remark"), "createTime", now(), "pointsPaid", "0"));
                t("toolOrderItems").addAll(items);
                t("cart").removeAll(usedCart);
                return ok("下单成功", id);
            }
            case "toolMall/getToolOrderList" -> {
                Map<String, String> w = worker(p);
                return ok("成功", where("toolOrders", o -> o.get("workerId").equals(w.get("workerId")) && o.get("status").equals(s(p, "status")))
                        .stream().sorted(Comparator.comparing((Map<String, String> o) -> o.get("createTime")).reversed()).map(o -> {
                            List<Map<String, String>> items = items(o);
                            Map<String, String> v = pick(o, "id", "status", "price", "reductionPrice", "totalPrice", "remark", "createTime");
                            v.putAll(row("toolPrice", o.get("totalPrice"), "picUrl", items.get(0).get("picUrl"),
                                    "toolName", items.get(0).get("toolName") + (items.size() > 1 ? " 等" + items.size() + "件" : ""),
                                    "number", String.valueOf(items.stream().mapToLong(i -> num(i, "number")).sum())));
                            return v;
                        }).collect(Collectors.toList()));
            }
            case "toolMall/getToolOrderDetail" -> {
                Map<String, String> o = toolOrder(worker(p), p);
                Map<String, String> address = o.containsKey("addressJson")
                        ? gson.fromJson(o.get("addressJson"), new TypeToken<LinkedHashMap<String, String>>() {}.getType())
                        : find("addresses", "id", o.get("addressId"));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("list", items(o));
                data.put("addressEntity", pick(address, ADDRESS_VIEW));
                data.put("toolOrderEntity", pick(o, "id", "status", "price", "reductionPrice", "totalPrice", "remark", "createTime", "payTime"));
                return ok("成功", data);
            }
            case "toolMall/payToolOrder" -> {
                Map<String, String> w = worker(p);
                Map<String, String> o = toolOrder(w, p);
                if (!o.get("status").equals("0")) throw fail("500", "订单状态已变更，请刷新");
                BigDecimal price = new BigDecimal(o.get("price"));
                BigDecimal reduction = money(s(p, "reductionPrice")).max(BigDecimal.ZERO).min(price);
                // points are taken when the order is paid; points already held by this order count as available
                long held = num(o, "pointsPaid"), have = num(w, "score") + held, need = points(reduction);
                if (need > have) throw fail("50002", "积分不足，当前可用积分为" + (have) + "，请重新选择积分抵扣");
                if (need != held) addPoints(w, held - need, need > held ? "商城购物积分抵扣" : "商城订单积分调整");
                o.putAll(row("pointsPaid", String.valueOf(need), "reductionPrice", fmt(reduction), "totalPrice", fmt(payable(price, reduction))));
                return ok("请在小程序中完成支付", o.get("id"));
            }
            case "toolMall/changeToolOrderStatus" -> {
                Map<String, String> o = toolOrder(worker(p), p);
                if (!o.get("status").equals("0")) throw fail("500", "订单状态有误");
                o.putAll(row("status", "1", "payTime", now()));
                return ok("支付成功", null);
            }
            case "toolMall/cancerToolOrder" -> {
                Map<String, String> w = worker(p);
                Map<String, String> o = toolOrder(w, p);
                if (!o.get("status").equals("0")) throw fail("500", "该订单不能取消");
                if (num(o, "pointsPaid") > 0) addPoints(w, num(o, "pointsPaid"), "订单取消退还积分");
                o.putAll(row("status", "4", "pointsPaid", "0"));
                return ok("取消成功", null);
            }
            case "toolMall/deleteToolOrder" -> {
                Map<String, String> o = toolOrder(worker(p), p);
                if (!o.get("status").equals("3") && !o.get("status").equals("4")) throw fail("500", "订单未完成，不能删除");
                t("toolOrders").remove(o);
                t("toolOrderItems").removeIf(i -> i.get("orderId").equals(o.get("id")));
                return ok("删除成功", null);
            }
            case "toolMall/myToolsList", "toolMall/myToolPackageList" -> {
                Map<String, String> w = worker(p);
                List<Map<String, String>> mine = myTools(w);
                List<Map<String, String>> must = mine.stream().filter(m -> m.get("type").equals("0")).collect(Collectors.toList());
                if (op.endsWith("PackageList")) return ok("成功", must);
                List<Map<String, String>> list = new ArrayList<>();
                // row 0 without an expireTime is the must-have package, which the app expands into myToolPackageList
                if (!must.isEmpty()) list.add(row("toolName", "上岗必备工具包", "picUrl", must.get(0).get("picUrl"),
                        "buyTime", must.get(0).get("buyTime"), "haveUsed", "0", "totalUse", "0"));
                mine.stream().filter(m -> !m.get("type").equals("0")).forEach(list::add);
                return ok("成功", list);
            }
            // ---- addresses
            case "toolMall/getAddressList" -> {
                Map<String, String> w = worker(p);
                return ok("成功", where("addresses", a -> a.get("uid").equals(w.get("workerId"))));
            }
            case "toolMall/addressDetail" -> {
                return ok("成功", pick(ownAddress(worker(p).get("workerId"), s(p, "id")), ADDRESS_VIEW));
            }
            case "toolMall/saveAddress" -> {
                Map<String, String> w = find("workers", "workerId", s(p, "uid"));
                if (w == null) throw fail("500", "用户不存在，请重新登录");
                checkAddress(p);
                boolean firstOne = where("addresses", a -> a.get("uid").equals(w.get("workerId"))).isEmpty();
                t("addresses").add(row("id", newId(), "uid", w.get("workerId"), "userName", s(p, "userName"), "mobile", s(p, "mobile"),
                        "province", "湖北省", "city", "武汉市", "region", s(p, "region"), "area", s(p, "region"), "address", s(p, "address"),
                        "lng", "", "lat", "", "isDefault", firstOne ? "1" : "0"));
                return ok("保存成功", null);
            }
            case "toolMall/editAddress" -> {
                Map<String, String> a = find("addresses", "id", s(p, "id"));
                if (a == null || !s(p, "uid").isEmpty() && !s(p, "uid").equals(a.get("uid"))) throw fail("500", "地址不存在");
                checkAddress(p);
                for (String k : new String[]{"userName", "mobile", "region", "address", "province", "city", "area", "lng", "lat", "isDefault"})
                    if (!s(p, k).isEmpty()) a.put(k, s(p, k));
                return ok("修改成功", null);
            }
            case "toolMall/deleteAddress" -> {
                t("addresses").remove(ownAddress(worker(p).get("workerId"), s(p, "id")));
                return ok("删除成功", null);
            }
            // ---- wallet, bank card, income
            case "SpdBankApi/countPersonal" -> {
                Map<String, String> w = worker(p);
                List<Map<String, String>> done = doneOrders(w, o -> true);
                String dev = fmt(devMoney(w, o -> true));
                // 累计收入: all that was ever credited, so a withdrawal does not lower it
                return ok("成功", row("totalMoney", fmt(money(g(w, "unCashOutMoney")).add(money(g(w, "cashOutMoney")))), "totalOrders", String.valueOf(done.size()),
                        "score", g(w, "score"), "unCashOutMoney", fmt(money(g(w, "unCashOutMoney"))), "cashOutMoney", fmt(money(g(w, "cashOutMoney"))),
                        "serverMoney", fmt(amount(done)), "devMoneyCount", dev, "devMoneyIn", dev, "devMoneyOut", fmt(money(g(w, "devMoneyOut")))));
            }
            case "SpdBankApi/getCashOutData" -> {
                Map<String, String> w = worker(p);
                return ok("成功", row("unCashOutMoney", fmt(money(g(w, "unCashOutMoney"))), "cashOutMoney", fmt(money(g(w, "cashOutMoney")))));
            }
            case "SpdBankApi/getCashOutLog" -> {
                Map<String, String> w = worker(p);
                return ok("成功", where("cashLogs", l -> l.get("workerId").equals(w.get("workerId"))).stream()
                        .sorted(Comparator.comparing((Map<String, String> l) -> l.get("cashOutTime")).reversed()).collect(Collectors.toList()));
            }
            case "SpdBankApi/getWorkerBankMsg" -> {
                Map<String, String> w = worker(p);
                return ok("成功", where("cards", c -> c.get("workerId").equals(w.get("workerId"))));
            }
            case "SpdBankApi/saveWorkerBankMsg" -> {
                Map<String, String> w = worker(p);
                String number = s(p, "bankId").replaceAll("\\s", "");
                if (!number.matches("\\d{12,19}")) throw fail("500", "银行卡号有误");
                if (first("cards", c -> c.get("workerId").equals(w.get("workerId")) && c.get("bankId").equals(number)) != null)
                    throw fail("500", "该银行卡已绑定");
                String id = newId();
                t("cards").add(row("id", id, "workerId", w.get("workerId"), "bankId", number,
                        "opnBnkNm", s(p, "bankName").isEmpty() ? "银行卡" : s(p, "bankName"), "logoUrl", s(p, "picUrl"),
                        "cardType", s(p, "cardType"), "userName", s(p, "userName"), "opnBnkNo", s(p, "opnBnkNo"), "mobile", s(p, "mobile")));
                return ok("绑定成功", id);
            }
            case "SpdBankApi/cashOut" -> {
                Map<String, String> w = worker(p);
                Map<String, String> card = first("cards", c -> c.get("workerId").equals(w.get("workerId")) && c.get("id").equals(s(p, "id")));
                if (card == null) throw fail("500", "请先绑定银行卡");
                BigDecimal amount, balance = money(g(w, "unCashOutMoney"));
                try {
                    amount = new BigDecimal(s(p, "tranAmt").trim());
                } catch (NumberFormatException e) {
                    throw fail("500", "请输入正确的提现金额");
                }
                if (amount.signum() <= 0 || amount.scale() > 2) throw fail("500", "请输入正确的提现金额");
                if (amount.compareTo(balance) > 0) throw fail("500", "提现金额不能大于可提现金额");
                w.put("unCashOutMoney", fmt(balance.subtract(amount)));
                w.put("cashOutMoney", fmt(money(g(w, "cashOutMoney")).add(amount)));
                t("cashLogs").add(row("id", newId(), "workerId", w.get("workerId"), "bankId", card.get("bankId"), "bankName", card.get("opnBnkNm"),
                        "cashOutTime", now(), "cashMoney", fmt(amount)));
                return ok("提现成功", null);
            }
            case "SpdBankApi/getOrderRemark" -> {
                Map<String, String> w = worker(p);
                String month = month(s(p, "yearAndMonth"));
                // with a month: the worker's own done orders (订单收入); without: the orders the worker brought in (发展订单)
                List<Map<String, String>> list = month.isEmpty()
                        ? orders(o -> w.get("workerId").equals(o.get("devWorkerId")) && ofType(o, p), true)
                        : doneOrders(w, o -> o.get("serverTime").startsWith(month) && ofType(o, p));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("totalMoney", fmt(amount(list)));
                data.put("totalDevRegs", String.valueOf(list.size()));
                data.put("list", list);
                return ok("成功", data);
            }
            case "SpdBankApi/getDevOrderRemark" -> {
                Map<String, String> w = worker(p);
                String month = month(s(p, "yearAndMonth"));
                Predicate<Map<String, String>> inMonth = o -> o.get("serverTime").startsWith(month) && ofType(o, p);
                List<Map<String, String>> list = doneOrders(w, inMonth);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("devMoneyCount", fmt(devMoney(w, inMonth)));
                data.put("totalMoney", fmt(amount(list)));
                data.put("list", list);
                return ok("成功", data);
            }
            case "SpdBankApi/devWorkerList" -> {
                Map<String, String> w = worker(p);
                List<Map<String, String>> list = where("workers", x -> w.get("phone").equals(x.get("referenceMobile"))).stream()
                        .map(x -> row("logoUrl", g(x, "workerPic"), "userName", g(x, "workerName"), "mobile", x.get("phone"), "serverTime", g(x, "createTime")))
                        .collect(Collectors.toList());
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("totalDevRegs", String.valueOf(list.size()));
                data.put("list", list);
                return ok("成功", data);
            }
            // ---- points and daily sign-in
            case "worker/checkIfSign" -> {
                return ok("成功", row("signStatus", signedToday(worker(p)) ? "1" : "0"));
            }
            case "worker/signEveryDay" -> {
                Map<String, String> w = worker(p);
                if (signedToday(w)) throw fail("500", "今日已签到，明天再来吧");
                w.put("signDay", LocalDate.now().format(DAY));
                addPoints(w, 1, "每日签到");
                return ok("签到成功", null);
            }
            case "worker/integralGet" -> {
                Map<String, String> w = worker(p);
                return ok("成功", row("score", g(w, "score"), "sign", signedToday(w) ? "1" : "0", "signPic", String.valueOf(num(w, "signPic")),
                        "toolPic", String.valueOf(num(w, "toolPic")), "goodEva", String.valueOf(num(w, "goodEva"))));
            }
            case "worker/integralRemark" -> {
                Map<String, String> w = worker(p);
                String month = month(s(p, "yearAndMonth")), type = s(p, "type");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("score", g(w, "score"));
                data.put("list", where("pointLogs", l -> l.get("workerId").equals(w.get("workerId")) && l.get("createTime").startsWith(month)
                        && (type.equals("1") ? num(l, "score") > 0 : !type.equals("2") || num(l, "score") < 0)).stream()
                        .sorted(Comparator.comparing((Map<String, String> l) -> l.get("createTime")).reversed())
                        .map(l -> pick(l, "scoreTypeRemark", "createTime", "score")).collect(Collectors.toList()));
                return ok("成功", data);
            }
            case "worker/goSign", "worker/goTool" -> {
                Map<String, String> w = worker(p);
                // 到家打卡 leads to an order waiting for the check-in, 工具拍照 to one being served
                String status = op.endsWith("goSign") ? "2" : "3";
                List<Map<String, String>> list = orders(o -> w.get("workerId").equals(o.get("workerId")) && status.equals(o.get("status")), false);
                if (list.isEmpty()) throw fail("500", "还没有接单哦，去接单吧～");
                return ok("成功", list.get(0).get("id"));
            }
            // ---- banners, versions, price names
            case "banner/getBannerList" -> {
                return ok("成功", rows("banners"));
            }
            case "version/getVersionList" -> {
                return ok("成功", rows("versions"));
            }
            case "price/getPriceNameList" -> {
                return ok("成功", t("priceNames").stream().map(r -> r.get("name")).collect(Collectors.toList()));
            }
            default -> {
                Reply r = json(envelope("404", "接口不存在：" + path, null));
                return new Reply(404, r.type(), r.body());
            }
        }
    }

    // ---------------------------------------------------------------- rules shared by several paths

    private void checkCode(String mobile, String serial) {
        if (serial.isEmpty() || !serial.equals(smsCodes.get(mobile))) throw fail("500", "验证码错误，请重新获取");
    }

    private static boolean passed(Map<String, String> w) {
        return "合格".equals(w.get("theoryResult")) || "优秀".equals(w.get("theoryResult"));
    }

    private static boolean signedToday(Map<String, String> w) {
        return LocalDate.now().format(DAY).equals(w.get("signDay"));
    }

    private static boolean open(Map<String, String> o) {
        return g(o, "workerId").isEmpty() && (o.get("status").equals("1") || o.get("status").equals("10"));
    }

    private void checkActual(Map<String, String> w) {
        if (!passed(w)) throw fail("50001", "请先通过理论答题，再来申请实操考核");
        if (!g(w, "actualStatus").isEmpty()) throw fail("500", "您" + w.get("actualStatus") + "实操考核");
    }

    private static void checkAddress(Map<String, String> p) {
        for (String k : new String[]{"userName", "mobile", "region", "address"})
            if (s(p, k).isEmpty()) throw fail("500", "请完善您的收货信息!");
    }

    private void addPoints(Map<String, String> w, long delta, String remark) {
        w.put("score", String.valueOf(num(w, "score") + delta));
        t("pointLogs").add(row("id", newId(), "workerId", w.get("workerId"), "scoreTypeRemark", remark, "createTime", now(), "score", String.valueOf(delta)));
    }

    /** 1 point = ¥0.1. */
    private static long points(BigDecimal yuan) {
        return yuan.multiply(BigDecimal.TEN).setScale(0, RoundingMode.CEILING).longValue();
    }

    private static BigDecimal payable(BigDecimal price, BigDecimal reduction) {
        return price.subtract(reduction).add(price.compareTo(FREE_SHIPPING) < 0 ? FREIGHT : BigDecimal.ZERO);
    }

    private Map<String, String> worker(Map<String, String> p) {
        Map<String, String> w = find("workers", "workerId", s(p, "workerId"));
        if (w == null) throw fail("500", "用户不存在，请重新登录");
        return w;
    }

    private Map<String, String> byPhone(String mobile) {
        return find("workers", "phone", mobile);
    }

    private Map<String, String> phoneWorker(Map<String, String> p) {
        Map<String, String> w = byPhone(s(p, "mobile"));
        if (w == null) throw fail("500", "用户不存在");
        return w;
    }

    private Map<String, String> ownOrder(Map<String, String> w, String id, String status, String msg) {
        Map<String, String> o = find("orders", "id", id);
        if (o == null || !w.get("workerId").equals(o.get("workerId")) || !status.equals(o.get("status"))) throw fail("500", msg);
        return o;
    }

    private List<Map<String, String>> orders(Predicate<Map<String, String>> test, boolean newestFirst) {
        Comparator<Map<String, String>> byTime = Comparator.comparing(o -> o.get("serverTime"));
        return where("orders", test).stream().sorted(newestFirst ? byTime.reversed() : byTime)
                .map(o -> pick(o, ORDER_VIEW)).collect(Collectors.toList());
    }

    private Reply orderPage(Map<String, String> p, List<Map<String, String>> all) {
        int size = Math.max(1, (int) Math.min(10_000, num(p, "pagesize") > 0 ? num(p, "pagesize") : 1000));
        int from = Math.min(all.size(), (int) Math.max(0, num(p, "pagenum") - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", String.valueOf(all.size()));
        data.put("list", all.subList(from, Math.min(all.size(), from + size)));
        return ok("成功", data);
    }

    /** Done = served and waiting for or past the evaluation. */
    private List<Map<String, String>> doneOrders(Map<String, String> w, Predicate<Map<String, String>> test) {
        return orders(o -> w.get("workerId").equals(o.get("workerId")) && "68".contains(o.get("status")) && test.test(o), true);
    }

    private BigDecimal devMoney(Map<String, String> w, Predicate<Map<String, String>> test) {
        return amount(orders(o -> w.get("workerId").equals(o.get("devWorkerId")) && "68".contains(o.get("status")) && test.test(o), true))
                .multiply(DEV_RATE);
    }

    private static boolean ofType(Map<String, String> o, Map<String, String> p) {
        return s(p, "orderType").isEmpty() || s(p, "orderType").equals(o.get("code"));
    }

    /** Sum of orderAmount (fen) in yuan. */
    private static BigDecimal amount(List<Map<String, String>> orders) {
        return orders.stream().map(o -> new BigDecimal(o.get("orderAmount"))).reduce(BigDecimal.ZERO, BigDecimal::add).movePointLeft(2);
    }

    /** "2025-3" or "2025-03" → "2025-03"; anything else → "" (no month filter). */
    private static String month(String s) {
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2}).*").matcher(s);
        return m.matches() ? m.group(1) + "-" + String.format("%02d", Integer.parseInt(m.group(2))) : "";
    }

    private Map<String, String> watchLog(Map<String, String> w, Map<String, String> v) {
        return first("watchLogs", l -> l.get("workerId").equals(w.get("workerId")) && l.get("videoId").equals(v.get("id")));
    }

    private Map<String, String> videoView(Map<String, String> w, Map<String, String> v) {
        Map<String, String> log = watchLog(w, v), view = new LinkedHashMap<>(v);
        view.putAll(row("watchTime", log == null ? "0" : log.get("watchTime"), "ifFinish", g(log, "ifFinish"), "outTime", g(log, "outTime")));
        return view;
    }

    private Map<String, String> toolOrder(Map<String, String> w, Map<String, String> p) {
        Map<String, String> o = first("toolOrders", x -> x.get("id").equals(s(p, "id")) && x.get("workerId").equals(w.get("workerId")));
        if (o == null) throw fail("500", "订单不存在");
        return o;
    }

    private List<Map<String, String>> items(Map<String, String> order) {
        return where("toolOrderItems", i -> i.get("orderId").equals(order.get("id"))).stream().map(i -> {
            Map<String, String> v = pick(find("tools", "id", i.get("toolId")), "toolName", "picUrl", "type", "toolUnit", "replacementTime", "replacementOrder", "price");
            v.putAll(row("id", i.get("id"), "orderId", i.get("orderId"), "toolId", i.get("toolId"), "number", i.get("number"),
                    "toolPrice", g(i, "toolPrice").isEmpty() ? v.get("price") : i.get("toolPrice")));
            return v;
        }).collect(Collectors.toList());
    }

    /** Tools from the worker's paid orders; haveUsed counts the services done since the purchase. */
    private List<Map<String, String>> myTools(Map<String, String> w) {
        List<Map<String, String>> list = new ArrayList<>();
        where("toolOrders", o -> o.get("workerId").equals(w.get("workerId")) && "123".contains(o.get("status"))).stream()
                .sorted(Comparator.comparing(o -> g(o, "payTime"))).forEach(o -> {
                    String bought = g(o, "payTime").isEmpty() ? o.get("createTime") : o.get("payTime");
                    long used = doneOrders(w, x -> x.get("serverTime").compareTo(bought.substring(0, 10)) >= 0).size();
                    for (Map<String, String> i : items(o)) {
                        String expire = LocalDateTime.parse(bought, TIME).plusDays(Long.parseLong(i.get("replacementTime"))).format(TIME);
                        list.add(row("toolName", i.get("toolName"), "picUrl", i.get("picUrl"), "type", i.get("type"), "buyTime", bought,
                                "expireTime", expire, "haveUsed", String.valueOf(used), "totalUse", i.get("replacementOrder")));
                    }
                });
        return list;
    }

    private Map<String, String> ownAddress(String workerId, String id) {
        Map<String, String> a = first("addresses", x -> x.get("id").equals(id) && x.get("uid").equals(workerId));
        if (a == null) throw fail("500", "地址不存在");
        return a;
    }

    // ---------------------------------------------------------------- files, pages, WeChat stand-in

    private String store(byte[] data) {
        if (data == null || data.length == 0) throw fail("500", "未收到图片");
        boolean png = data.length > 4 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        String name = "up-" + newId() + (png ? ".png" : ".jpg");
        files.put(name, data);
        return baseUrl + "/files/" + name;
    }

    /** Uploaded files; "art-rrggbb.png" is a plain solid placeholder image of that colour for the seeded pictures. */
    private Reply file(String name) {
        byte[] data = files.get(name);
        Matcher art = Pattern.compile("art-([0-9a-f]{6})\\.png").matcher(name);
        if (data == null && art.matches()) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(Integer.parseInt(art.group(1), 16)));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            files.put(name, data = out.toByteArray());
        }
        if (data == null) return new Reply(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        return new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", data);
    }

    private Reply page(String name) {
        Map<String, String> page = find("pages", "name", name);
        if (page == null) return new Reply(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title") + "</title></head><body><h3>"
                + page.get("title") + "</h3><p>" + page.get("body") + "</p></body></html>";
        return new Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** WeChat's code → token exchange: a plain sign-in stand-in whose openid is derived from the code. */
    private Reply wxToken(String code) {
        // Any non-empty code is accepted and appid and secret are ignored, and the openid is a
        // hash of the code, so different codes give different openids; WeChat's own exchange
        // rejects codes it did not issue or that were already used, and gives one openid per user
        // for an app.
        Map<String, Object> m = new LinkedHashMap<>();
        if (code.isEmpty()) {
            m.put("errcode", 40029);
            m.put("errmsg", "invalid code");
            return json(m);
        }
        String h = sha256(code);
        m.put("access_token", "at" + h.substring(0, 30));
        m.put("expires_in", 7200);
        m.put("refresh_token", "rt" + h.substring(30, 60));
        m.put("openid", "o" + h.substring(0, 27));
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", "u" + h.substring(27, 54));
        return json(m);
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- table helpers

    private List<Map<String, String>> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private List<Map<String, String>> where(String table, Predicate<Map<String, String>> test) {
        return t(table).stream().filter(test).collect(Collectors.toList());
    }

    private Map<String, String> first(String table, Predicate<Map<String, String>> test) {
        return t(table).stream().filter(test).findFirst().orElse(null);
    }

    private boolean any(String table, Predicate<Map<String, String>> test) {
        return t(table).stream().anyMatch(test);
    }

    private Map<String, String> find(String table, String key, String value) {
        return first(table, r -> value.equals(r.get(key)));
    }

    private static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** The given keys of a row, "" for missing ones (the app dereferences several of them unchecked). */
    private static Map<String, String> pick(Map<String, String> m, String... keys) {
        Map<String, String> v = new LinkedHashMap<>();
        for (String k : keys) v.put(k, g(m, k));
        return v;
    }

    private static String g(Map<String, String> m, String k) {
        String v = m == null ? null : m.get(k);
        return v == null ? "" : v;
    }

    private static String s(Map<String, String> p, String k) {
        String v = g(p, k).trim();
        return v.equals("null") ? "" : v;
    }

    private static long num(Map<String, String> m, String k) {
        try {
            return (long) Double.parseDouble(g(m, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String fmt(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
