// Stand-in for the app's API server, for local runs and tests only (not the real service).
// Serves every endpoint of the app's Retrofit interfaces (app/api/*.java) on 127.0.0.1. Answers are
// computed from stubs/data/*.json (see StubData) and per-instance in-memory state: users, SMS
// challenges, access and auth tokens, subscriptions, ratings, likes and notification tokens.
//
// Run:   java -cp <classes>:moshi-1.15.1.jar:okio-jvm-3.7.0.jar:kotlin-stdlib.jar stubserver.StubApiServer [port] [dataDir]
// Tests: StubApiServer s = StubApiServer.start(0); s.baseUrl(); s.lastSmsCode("+33612345678"); ...; s.stop();
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.StubData.*;

public final class StubApiServer {
	private static final List<String> LEVELS = List.of("no_notifications", "fidele", "fan", "fada");
	private static final Object NO_DATA = new Object();

	/** An error answer: HTTP status and the API's error JSON (code is an ApiErrorCode JSON name). */
	@SuppressWarnings("serial")
	static final class ApiException extends Exception {
		final int status; final String code; final Integer attemptsLeft;
		ApiException(int status, String code, String msg) { this(status, code, msg, null); }
		ApiException(int status, String code, String msg, Integer attemptsLeft) { super(msg); this.status = status; this.code = code; this.attemptsLeft = attemptsLeft; }
	}

	static final class User {
		final String id;
		String level = "fan";
		boolean optIn, premium;
		final List<Long> days = new ArrayList<>();
		final Map<String, Set<String>> subs = new HashMap<>(); // games, players, series, teams
		final Map<String, Integer> marks = new LinkedHashMap<>();
		final Set<String> likes = new LinkedHashSet<>();
		final Map<String, Object> devices = new LinkedHashMap<>();
		User(String id) { this.id = id; for (String k : List.of("games", "players", "series", "teams")) subs.put(k, new LinkedHashSet<>()); }
	}

	static final class Grant {
		final String userId, type; long exp;
		Grant(String userId, String type, long exp) { this.userId = userId; this.type = type; this.exp = exp; }
	}

	static final class Challenge { String id, phone, code; long createdMs, expire; int attemptsLeft; boolean used, burned; }

	record Req(String method, String path, Map<String, String> vars, Map<String, List<String>> query, Headers headers, String body) {
		String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
		String v(String k) { return vars.get(k); }
	}
	record Raw(int status, String type, byte[] bytes, String location) {}
	interface Handler { Object handle(Req r, User u) throws ApiException; }
	record Route(String method, String[] parts, int auth, Handler h) {} // auth: 0 none, 1 optional, 2 required

	private final HttpServer http;
	private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-api"); t.setDaemon(true); return t; });
	private final String base;
	private final StubData data;
	private final SecureRandom rnd = new SecureRandom();
	private final byte[] secret = new byte[32];
	private final List<Route> routes = new ArrayList<>();
	private final Map<String, User> users = new LinkedHashMap<>();
	private final Map<String, String> userByLogin = new HashMap<>(); // "phone:+33..." or "oauth:provider:state" -> user id
	private final Map<String, Grant> accessTokens = new HashMap<>(), authTokens = new HashMap<>();
	private final Map<String, Challenge> challenges = new HashMap<>();
	private final Map<String, Deque<Long>> smsTimes = new HashMap<>();
	private final Map<String, String> lastCodes = new ConcurrentHashMap<>(), lastChallenges = new ConcurrentHashMap<>();
	private final Map<String, String[]> oauthStates = new HashMap<>(); // state -> {provider, expire}
	private final Map<String, byte[]> images = new ConcurrentHashMap<>();
	private final Deque<String> log = new ArrayDeque<>();
	private volatile boolean verbose;
	private long authLifetime, accessLifetime;
	private int userCounter;
	private Integer minimumBuild;

	// ---- life cycle ---------------------------------------------------------------------------

	/** Starts on 127.0.0.1 (port 0 = any free port) with the data found by {@link #findDataDir()}. */
	public static StubApiServer start(int port) { return start(port, findDataDir()); }

	private static StubApiServer shared;

	/**
	 * One server for everything that runs in this class loader (the app's addresses are read once per
	 * class loader): started on a free loopback port on first use, the app pointed at it through the
	 * ligue1.api.url and ligue1.image.url settings. Never stopped.
	 */
	public static synchronized StubApiServer shared() {
		if (shared == null) {
			shared = start(0);
			System.setProperty("ligue1.api.url", shared.baseUrl());
			System.setProperty("ligue1.image.url", shared.baseUrl());
		}
		return shared;
	}

	public static StubApiServer start(int port, Path dataDir) {
		try {
			StubApiServer s = new StubApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0), dataDir);
			s.http.createContext("/", s::handle);
			s.http.setExecutor(s.pool);
			s.http.start();
			return s;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private StubApiServer(HttpServer http, Path dataDir) throws IOException {
		this.http = http;
		base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
		data = new StubData(dataDir, base);
		rnd.nextBytes(secret);
		authLifetime = cfg("auth_token_lifetime_s", 3600);
		accessLifetime = cfg("access_token_lifetime_s", 30 * 86400);
		data.userLikes = id -> (int) users.values().stream().filter(u -> u.likes.contains(id)).count();
		data.userMarks = id -> users.values().stream().map(u -> u.marks.get(id)).filter(Objects::nonNull).toList();
		registerRoutes();
	}

	public String baseUrl() { return base; }

	public int port() { return http.getAddress().getPort(); }

	public void stop() { http.stop(0); pool.shutdownNow(); }

	public static void main(String[] args) {
		StubApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? Path.of(args[1]) : findDataDir());
		s.setVerbose(true);
		Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
		System.out.println("Stand-in API server listening at " + s.baseUrl());
	}

	/** -Dstubserver.data, else $STUBSERVER_DATA, else stubs/data in the working directory or one of its parents. */
	public static Path findDataDir() {
		String p = System.getProperty("stubserver.data", System.getenv("STUBSERVER_DATA"));
		if (p != null) return Path.of(p);
		for (Path d = Path.of("").toAbsolutePath(); d != null; d = d.getParent())
			if (Files.isRegularFile(d.resolve("stubs/data/teams.json"))) return d.resolve("stubs/data");
		throw new IllegalStateException("stubs/data not found; pass a data dir or set -Dstubserver.data");
	}

	// ---- hooks for tests ----------------------------------------------------------------------

	/** The last SMS code sent to this number (spaces, dots, dashes ignored), or null. */
	public String lastSmsCode(String phone) { return lastCodes.get(normPhone(phone)); }

	public String lastSmsChallengeId(String phone) { return lastChallenges.get(normPhone(phone)); }

	/** Every auth (Bearer) token issued so far expires now: calls answer 401 expired_token until the app logs in again. */
	public synchronized void expireTokens() { authTokens.values().forEach(g -> g.exp = now() - 1); }

	/** Every access token (the SMS or oauth token that v2/users/login takes) expires now: login answers 401 expired_token. */
	public synchronized void expireAccessTokens() { accessTokens.values().forEach(g -> g.exp = now() - 1); }

	public synchronized void expireSmsChallenges() { challenges.values().forEach(c -> c.expire = now() - 1); }

	/** Overrides android_mobile.min_supported_build in v2/gates (the app's build is 2460); null restores the data file's value. */
	public synchronized void setMinimumBuild(Integer build) { minimumBuild = build; }

	/** Adds an event (type as in games.json: goal, yellow, red, ...) to a game's feed, as a live match gets one. */
	public synchronized void addGameEvent(String gameId, int minute, String type, String team, String player) {
		List<Map<String, Object>> events = data.games.get(gameId).events;
		events.add(obj("min", minute, "type", type, "team", team, "player", player));
		events.sort(Comparator.comparingInt(e -> n(e, "min", 0)));
	}

	/** Lifetime of new auth tokens. Keep it above 120 s: the app refreshes a token with less than 2 minutes left. */
	public synchronized void setAuthTokenLifetime(long seconds) { authLifetime = seconds; }

	/** As a successful SMS reply for this number: creates the user if needed, returns an access token for v2/users/login. */
	public synchronized String issueAccessToken(String phone) { return newAccessToken(userFor("phone:" + normPhone(phone)), "phone_number"); }

	/** A valid Bearer token for this number's user (created if needed). */
	public synchronized String issueAuthToken(String phone) { return newAuthToken(userFor("phone:" + normPhone(phone))); }

	/** The ApiUser JSON (as maps and lists) of this number's user, or null. */
	public synchronized Map<String, Object> user(String phone) {
		User u = users.get(userByLogin.getOrDefault("phone:" + normPhone(phone), ""));
		return u == null ? null : userJson(u);
	}

	/** This number's user's push devices: device id -> {registration_token, os} (v2/users/notification_token), or null. */
	public synchronized Map<String, Object> devices(String phone) {
		User u = users.get(userByLogin.getOrDefault("phone:" + normPhone(phone), ""));
		return u == null ? null : new LinkedHashMap<>(u.devices);
	}

	public void setVerbose(boolean v) { verbose = v; }

	/** Recent requests as "METHOD /path?query -> status", oldest first (at most 1000). */
	public List<String> requestLog() { synchronized (log) { return new ArrayList<>(log); } }

	// ---- HTTP plumbing ------------------------------------------------------------------------

	private void handle(HttpExchange ex) {
		try (ex) {
			StringJoiner path = new StringJoiner("/");
			for (String seg : ex.getRequestURI().getRawPath().split("/")) if (!seg.isEmpty()) path.add(URLDecoder.decode(seg, UTF_8));
			Map<String, List<String>> query = new LinkedHashMap<>();
			String rq = ex.getRequestURI().getRawQuery();
			if (rq != null) for (String kv : rq.split("&")) {
				String[] p = kv.split("=", 2);
				if (!kv.isEmpty()) query.computeIfAbsent(URLDecoder.decode(p[0], UTF_8), k -> new ArrayList<>()).add(p.length < 2 ? "" : URLDecoder.decode(p[1], UTF_8));
			}
			Req req = new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), path.toString(), Map.of(), query, ex.getRequestHeaders(),
					new String(ex.getRequestBody().readAllBytes(), UTF_8));
			Raw out;
			try {
				Object res = dispatch(req);
				out = res instanceof Raw raw ? raw : json(200, res == NO_DATA ? obj("success", true, "error", null) : obj("result", res, "success", true, "error", null));
			} catch (ApiException e) {
				out = error(e);
			} catch (RuntimeException e) {
				e.printStackTrace();
				out = error(new ApiException(500, "internal_error", String.valueOf(e)));
			}
			String line = req.method + " /" + req.path + (rq == null ? "" : "?" + rq) + " -> " + out.status;
			synchronized (log) { log.addLast(line); if (log.size() > 1000) log.removeFirst(); }
			if (verbose) System.out.println(line);
			ex.getResponseHeaders().set("Content-Type", out.type);
			ex.getResponseHeaders().set("Cache-Control", "no-store");
			if (out.location != null) ex.getResponseHeaders().set("Location", out.location);
			ex.sendResponseHeaders(out.status, out.bytes.length == 0 ? -1 : out.bytes.length);
			if (out.bytes.length > 0) ex.getResponseBody().write(out.bytes);
		} catch (IOException e) {
			if (verbose) System.out.println("I/O error: " + e);
		}
	}

	private Object dispatch(Req r) throws ApiException {
		String[] segs = r.path.isEmpty() ? new String[0] : r.path.split("/");
		if (segs.length > 1 && r.method.equals("GET") && (segs[0].equals("img") || segs[0].equals("media"))) return staticFile(r);
		boolean pathKnown = false;
		for (Route rt : routes) {
			Map<String, String> vars = new HashMap<>();
			boolean match = rt.parts.length == segs.length;
			for (int i = 0; match && i < segs.length; i++)
				if (rt.parts[i].startsWith("{")) vars.put(rt.parts[i].substring(1, rt.parts[i].length() - 1), segs[i]);
				else match = rt.parts[i].equals(segs[i]);
			if (!match) continue;
			pathKnown = true;
			if (!rt.method.equals(r.method)) continue;
			synchronized (this) {
				return rt.h.handle(new Req(r.method, r.path, vars, r.query, r.headers, r.body), rt.auth == 0 ? null : authenticate(r, rt.auth == 2));
			}
		}
		if (pathKnown) throw new ApiException(405, "invalid_request", "method " + r.method + " not allowed on /" + r.path);
		throw new ApiException(404, "invalid_request", "no endpoint " + r.method + " /" + r.path);
	}

	private static Raw json(int status, Object body) { return new Raw(status, "application/json; charset=utf-8", JSON.toJson(body).getBytes(UTF_8), null); }

	private static Raw error(ApiException e) {
		return json(e.status, obj("success", false, "error", obj("code", e.code, "msg", e.getMessage(),
				"bad_sms_code", e.attemptsLeft == null ? null : obj("attempts_left", e.attemptsLeft))));
	}

	private User authenticate(Req r, boolean required) throws ApiException {
		String h = r.headers.getFirst("Authorization");
		if (h == null || h.isBlank()) {
			if (required) throw new ApiException(401, "unauthorized", "missing header 'Authorization: Bearer <token>'");
			return null;
		}
		if (!h.regionMatches(true, 0, "Bearer ", 0, 7)) throw new ApiException(401, "unauthorized", "expected 'Authorization: Bearer <token>'");
		Grant g = authTokens.get(h.substring(7).trim());
		if (g == null || !users.containsKey(g.userId)) throw new ApiException(401, "invalid_token", "unknown auth token");
		if (g.exp <= now()) throw new ApiException(401, "expired_token", "auth token expired");
		return users.get(g.userId);
	}

	private void add(String method, String path, int auth, Handler h) { routes.add(new Route(method, path.isEmpty() ? new String[0] : path.split("/"), auth, h)); }

	private void get(String path, Handler h) { add("GET", path, 1, h); } // content: a Bearer token is optional, but checked when sent

	private int cfg(String k, int def) { return n(data.config, k, def); }

	private static long now() { return System.currentTimeMillis() / 1000; }

	// ---- routes -------------------------------------------------------------------------------

	private void registerRoutes() {
		add("POST", "v2/users/sms_challenge", 0, (r, u) -> smsChallenge(r));
		add("GET", "v2/users/sms_challenge/{challenge_id}", 0, (r, u) -> challengeJson(need(challenges.get(r.v("challenge_id")), "challenge")));
		add("POST", "v2/users/sms_challenge_reply", 0, (r, u) -> smsReply(r));
		add("POST", "v2/users/login", 0, (r, u) -> login(r));
		add("POST", "v2/users/oauth/init", 0, (r, u) -> oauthInit(r));
		add("GET", "oauth/authorize", 0, (r, u) -> oauthPage(r));
		add("GET", "oauth/callback", 0, (r, u) -> html(200, "<p>Sign-in finished (" + esc(r.q("success")) + "). The app reads this address.</p>"));

		add("GET", "v2/users", 2, (r, u) -> userJson(u));
		add("PATCH", "v2/users", 2, this::updateUser);
		add("DELETE", "v2/users/account", 2, (r, u) -> deleteAccount(u));
		add("PUT", "v2/users/subscriptions/teams", 2, (r, u) -> {
			List<String> ids = ids(body(r).get("teams"), data.teams.keySet(), "team");
			u.subs.get("teams").clear(); u.subs.get("teams").addAll(ids);
			return userJson(u);
		});
		for (String[] k : new String[][]{{"teams", "teams", "team_id"}, {"games", "games", "game_id"}, {"persons", "players", "person_id"}}) {
			Set<String> known = k[0].equals("teams") ? data.teams.keySet() : k[0].equals("games") ? data.games.keySet() : data.players.keySet();
			for (String m : List.of("POST", "DELETE")) add(m, "v2/users/subscriptions/" + k[0] + "/{" + k[2] + "}", 2, (r, u) -> {
				String id = r.v(k[2]);
				if (!known.contains(id)) throw new ApiException(404, "invalid_request", "unknown " + k[0] + " " + id);
				if (m.equals("POST")) u.subs.get(k[1]).add(id); else u.subs.get(k[1]).remove(id);
				return userJson(u);
			});
		}
		add("POST", "v2/users/notification_token", 2, (r, u) -> {
			Map<String, Object> b = body(r);
			String device = text(b, "device_id");
			if (device == null || device.isBlank()) throw new ApiException(400, "invalid_request", "device_id is required");
			if (b.get("registration_token") == null) u.devices.remove(device);
			else u.devices.put(device, obj("registration_token", text(b, "registration_token"), "os", s(b, "os", "android")));
			return NO_DATA;
		});
		add("POST", "v2/users/purchase/activate_premium_subscription", 2, (r, u) -> {
			String payload = text(body(r), "subscription_payload");
			if (payload == null || payload.isBlank()) throw new ApiException(400, "invalid_subscription", "subscription_payload is required");
			if (u.premium) throw new ApiException(409, "already_subscribed", "this account already has a premium subscription");
			u.premium = true;
			return obj("token", newAuthToken(u)); // the new token's rights say is_premium: true
		});
		add("GET", "v2/users/ratings", 2, (r, u) -> rating(u));
		add("POST", "v2/users/marks/{summary_id}", 2, (r, u) -> {
			String id = summaryOf(r.v("summary_id")).id;
			if (!(body(r).get("mark") instanceof Long m) || m < 1 || m > 5) throw new ApiException(400, "invalid_request", "mark must be an integer from 1 to 5");
			u.marks.put(id, m.intValue());
			return rating(u);
		});
		add("POST", "v2/users/likes/{summary_id}", 2, (r, u) -> { u.likes.add(summaryOf(r.v("summary_id")).id); return rating(u); });
		add("DELETE", "v2/users/likes/{summary_id}", 2, (r, u) -> { u.likes.remove(summaryOf(r.v("summary_id")).id); return rating(u); });
		add("GET", "v2/users/goals/liked", 2, (r, u) -> {
			List<String> liked = new ArrayList<>(u.likes);
			Collections.reverse(liked); // most recently liked first
			return obj("entries", data.summaries(liked.stream().map(data.summaries::get).filter(x -> x != null && x.goal()).toList()));
		});

		get("v2/gates", (r, u) -> gates());
		get("v2/team_player_reference", (r, u) -> obj("teams", data.teams.values().stream().map(t -> data.team(t, false)).toList(),
				"persons", data.players.values().stream().map(p -> data.player(p, false)).toList()));
		get("v2/teams/{team_id}", (r, u) -> data.team(need(data.teams.get(r.v("team_id")), "team"), true));
		get("v2/players/{player_id}", (r, u) -> data.player(need(data.players.get(r.v("player_id")), "player"), true));
		get("v2/games/today", (r, u) -> data.today());
		get("v2/games/{game_id}", (r, u) -> data.game(need(data.games.get(r.v("game_id")), "game"), true));
		get("v2/games/{game_id}/compositions", (r, u) -> data.compositions(need(data.games.get(r.v("game_id")), "game")));
		get("v2/games/{game_id}/stats", (r, u) -> data.stats(need(data.games.get(r.v("game_id")), "game")));
		get("v2/championship_days/{championship_day}", (r, u) -> data.championshipDay(day(r.v("championship_day"))));
		get("v2/multiplexes/{multiplex_id}", (r, u) -> data.multiplex(known(r.v("multiplex_id"), data.mxNames.keySet(), "multiplex")));
		get("v2/rankings/teams_total", (r, u) -> data.teamRanking(false));
		get("v2/rankings/teams_live", (r, u) -> data.teamRanking(true));
		get("v2/rankings/goals", (r, u) -> data.playerRanking(false));
		get("v2/rankings/assists", (r, u) -> data.playerRanking(true));
		get("v2/goals/championship_days", (r, u) -> data.goalDays());
		get("v2/goals/championship_days/{championship_day}", (r, u) -> data.goalsByDay(day(r.v("championship_day"))));
		get("v2/goals/best", (r, u) -> data.bestGoals());
		get("v2/home", (r, u) -> data.homeLive());
		get("v2/home/home_mixed_content", (r, u) -> {
			Set<String> kinds = new LinkedHashSet<>();
			for (String t : r.query.getOrDefault("type", List.of())) for (String k : t.split("[,|]")) if (!k.isBlank()) kinds.add(k.trim());
			for (String k : kinds) valid(400, k, Set.of("summary", "news", "goal", "episode"), "type");
			return data.mixedContent(kinds, intParam(r, "offset", 0), intParam(r, "limit", cfg("page_size", 10)));
		});
		get("v2/news/{news_id}", (r, u) -> data.news(need(data.news.get(r.v("news_id")), "news")));
		get("v2/summaries/home", (r, u) -> data.summariesHome());
		get("v2/summaries/type/{summary_type}", (r, u) ->
				data.summariesPage(known(r.v("summary_type"), new HashSet<>(SUMMARY_TYPES), "summary type"), intParam(r, "offset", 0), intParam(r, "limit", cfg("page_size", 10))));
		get("v2/summaries/{summary_id}", (r, u) -> data.summary(summaryOf(r.v("summary_id"))));
		get("v2/summaries/{summary_id}/recommendations", (r, u) -> data.summaryRecommendations(summaryOf(r.v("summary_id"))));
		get("v2/series", (r, u) -> data.allSeries());
		get("v2/series/{series_id}", (r, u) -> data.seriesJson(known(r.v("series_id"), data.series.keySet(), "series"), true));
		get("v2/episodes/{episode_id}", (r, u) -> data.episodeAlone(need(data.episodes.get(r.v("episode_id")), "episode")));
		get("v2/episodes/{episode_id}/recommendations", (r, u) -> data.episodeRecommendations(need(data.episodes.get(r.v("episode_id")), "episode")));

		// DRM: the licence is always refused (the secure videos' licence URL points here); no provisioning either
		add("POST", "v2/drm/license", 1, (r, u) -> {
			if (u == null) throw new ApiException(401, "unauthorized", "a licence needs a signed-in user");
			if (!u.premium) throw new ApiException(403, "need_subscription", "a premium subscription is needed for this video");
			throw new ApiException(403, "invalid_subscription", "the stand-in server issues no DRM licence");
		});
		add("POST", "v2/drm/info", 1, (r, u) -> { throw new ApiException(403, "need_subscription", "the stand-in server has no DRM service"); });
		add("GET", "", 0, (r, u) -> {
			StringBuilder sb = new StringBuilder("Stand-in API server for local runs and tests.\nAuth: 'Authorization: Bearer <token from v2/users/login>'\n\n");
			for (Route rt : routes) sb.append(rt.method).append(" /").append(String.join("/", rt.parts)).append(rt.auth == 2 ? "  (auth)\n" : "\n");
			return new Raw(200, "text/plain; charset=utf-8", sb.toString().getBytes(UTF_8), null);
		});
	}

	// ---- login --------------------------------------------------------------------------------

	static String normPhone(String p) { return p == null ? null : p.replaceAll("[\\s.\\-()]", ""); }

	private Object smsChallenge(Req r) throws ApiException {
		String phone = normPhone(text(body(r), "phone_number"));
		if (phone == null || !phone.matches("\\+\\d{6,15}")) throw new ApiException(400, "invalid_request", "phone_number must look like +33612345678");
		String cc = list(data.config.get("sms_country_codes")).stream().map(String::valueOf).filter(phone::startsWith).findFirst()
				.orElseThrow(() -> new ApiException(400, "bad_phone_country_code", "country code not served"));
		if (cc.equals("+33") && (phone.length() != 12 || (phone.charAt(3) != '6' && phone.charAt(3) != '7')))
			throw new ApiException(400, "not_mobile_phone", "not a mobile phone number");
		long ms = System.currentTimeMillis();
		Deque<Long> times = smsTimes.computeIfAbsent(phone, k -> new ArrayDeque<>());
		while (!times.isEmpty() && times.peekFirst() < ms - 60_000) times.removeFirst();
		if (times.size() >= cfg("sms_max_challenges_per_minute", 5)) throw new ApiException(429, "rate_limited", "too many SMS for this number, retry in a minute");
		times.addLast(ms);
		Challenge c = new Challenge();
		c.id = UUID.randomUUID().toString(); c.phone = phone; c.createdMs = ms;
		c.expire = now() + cfg("sms_challenge_lifetime_s", 300); c.attemptsLeft = cfg("sms_max_attempts", 3);
		StringBuilder code = new StringBuilder();
		while (code.length() < cfg("sms_code_length", 4)) code.append(rnd.nextInt(10));
		c.code = code.toString();
		challenges.put(c.id, c);
		lastCodes.put(phone, c.code);
		lastChallenges.put(phone, c.id);
		// No SMS leaves the server: the code is only printed here and kept in the challenge and in
		// lastCodes, where lastSmsCode reads it.
		System.out.println("SMS code for " + phone + ": " + c.code);
		return challengeJson(c);
	}

	/** Status by age: accepted, then sending, then delivered (undelivered for numbers with the configured suffix). */
	private Map<String, Object> challengeJson(Challenge c) {
		long age = System.currentTimeMillis() - c.createdMs;
		// The status comes from the challenge's age alone, not from any delivery report: at 1500
		// ms it reads sending, and at 2500 ms delivered, or undelivered for a number ending with
		// the configured suffix.
		return obj("id", c.id, "expire", c.expire, "status", age < 1000 ? "accepted" : age < 2000 ? "sending"
				: c.phone.endsWith(s(data.config, "sms_undelivered_suffix", "-")) ? "undelivered" : "delivered");
	}

	private Object smsReply(Req r) throws ApiException {
		Map<String, Object> b = body(r);
		String id = text(b, "id"), code = text(b, "code");
		if (id == null || code == null) throw new ApiException(400, "invalid_request", "id and code are required");
		Challenge c = need(challenges.get(id), "challenge");
		if (c.burned) throw new ApiException(400, "too_many_bad_codes", "too many wrong codes, ask for a new SMS");
		if (c.used || c.expire <= now()) throw new ApiException(400, "expired_challenge", "this SMS code has expired, ask for a new one");
		if (!c.code.equals(code.trim())) {
			if (--c.attemptsLeft > 0) throw new ApiException(400, "bad_sms_code", "wrong code", c.attemptsLeft);
			c.burned = true;
			throw new ApiException(400, "too_many_bad_codes", "too many wrong codes, ask for a new SMS");
		}
		c.used = true;
		return obj("token", newAccessToken(userFor("phone:" + c.phone), "phone_number"));
	}

	private Object login(Req r) throws ApiException {
		Map<String, Object> b = body(r);
		String type = text(b, "type"), token = text(b, "token");
		if (type == null) throw new ApiException(400, "invalid_request", "type is required");
		if (type.equals("ip")) throw new ApiException(403, "bad_origin_network", "sign-in by network is not available here");
		if (!type.equals("phone_number") && !type.startsWith("oauth_")) throw new ApiException(400, "invalid_request", "unknown login type " + type);
		Grant g = token == null ? null : accessTokens.get(token);
		if (g == null || !g.type.equals(type) || !users.containsKey(g.userId)) throw new ApiException(401, "invalid_token", "unknown access token");
		if (g.exp <= now()) throw new ApiException(401, "expired_token", "access token expired, sign in again");
		return obj("token", newAuthToken(users.get(g.userId)));
	}

	private Object oauthInit(Req r) throws ApiException {
		String provider = text(body(r), "provider");
		if (provider == null || !provider.matches("[a-z0-9_]{1,40}")) throw new ApiException(400, "invalid_request", "provider is required");
		String state = hex(12);
		long expire = now() + cfg("oauth_url_lifetime_s", 600);
		oauthStates.put(state, new String[]{provider, "" + expire});
		return obj("expire", expire, "oauth_url", base + "oauth/authorize?state=" + state + "&provider=" + provider);
	}

	/** The sign-in page: Accept creates a user and redirects to oauth/callback?success=true&provider=..&access_token=.. */
	private Object oauthPage(Req r) {
		String state = "" + r.q("state"), cb = base + "oauth/callback?provider=";
		String[] st = oauthStates.get(state);
		if (st == null || Long.parseLong(st[1]) <= now()) return html(400, "<p>Unknown or expired sign-in request.</p>");
		if (!"accept".equals(r.q("do")))
			return html(200, "<h1>Stand-in sign-in (" + st[0] + ")</h1><p><a id='accept' href='" + base + "oauth/authorize?do=accept&state=" + esc(state)
					+ "'>Accept</a> &middot; <a id='cancel' href='" + cb + st[0] + "&success=false&error_code=login_cancelled&error_msg=cancelled'>Cancel</a></p>");
		// No identity provider is asked and no credentials are checked: following Accept is enough
		// to sign in. The login key holds the one-use state, so each accepted sign-in creates a
		// new user rather than finding an earlier one.
		oauthStates.remove(state);
		// The login type is "oauth_" + the provider without underscores: provider "a_b" logs in with type "oauth_ab".
		String token = newAccessToken(userFor("oauth:" + st[0] + ":" + state), "oauth_" + st[0].replace("_", ""));
		return new Raw(302, "text/html; charset=utf-8", new byte[0], cb + st[0] + "&success=true&access_token=" + token);
	}

	private User userFor(String login) {
		String id = userByLogin.get(login);
		if (id == null || !users.containsKey(id)) {
			users.put(id = "u" + (++userCounter), new User(id));
			userByLogin.put(login, id);
		}
		return users.get(id);
	}

	private String newAccessToken(User u, String type) {
		String t = "acc_" + hex(24);
		accessTokens.put(t, new Grant(u.id, type, now() + accessLifetime));
		return t;
	}

	/** A JWT-shaped token whose payload carries exp (seconds) and rights {is_premium, purchased_games}, as the app reads them. */
	private String newAuthToken(User u) {
		long iat = now(), exp = iat + authLifetime;
		String header = Base64.getEncoder().encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF_8)), payload = "+";
		// The app decodes the payload with the standard Base64 alphabet: keep it free of '+', '/' and '=' so URL-safe decoders read it too.
		for (int i = 0; i < 20000 && (payload.indexOf('+') >= 0 || payload.indexOf('/') >= 0); i++) {
			StringBuilder p = new StringBuilder(JSON.toJson(obj("sub", u.id, "iat", iat, "exp", exp, "jti", hex(6),
					"rights", obj("is_premium", u.premium, "purchased_games", List.of()))));
			while (p.toString().getBytes(UTF_8).length % 3 != 0) p.append(' ');
			payload = Base64.getEncoder().encodeToString(p.toString().getBytes(UTF_8));
		}
		try {
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(secret, "HmacSHA256"));
			// Only the signature is base64url without padding, as JWT has it for every part; the
			// header and payload use the standard alphabet. The HMAC key is random for each server
			// instance, so a token verifies only against the instance that made it.
			String t = header + "." + payload + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal((header + "." + payload).getBytes(UTF_8)));
			authTokens.put(t, new Grant(u.id, "auth", exp));
			return t;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private String hex(int bytes) {
		byte[] b = new byte[bytes];
		rnd.nextBytes(b);
		return HexFormat.of().formatHex(b);
	}

	// ---- user ---------------------------------------------------------------------------------

	private Map<String, Object> userJson(User u) {
		Map<String, Object> subs = obj("championship_days", new ArrayList<>(u.days));
		for (String k : List.of("games", "players", "series", "teams")) subs.put(k, new ArrayList<>(u.subs.get(k)));
		return obj("notification_level", u.level, "optin", u.optIn, "subscriptions", subs);
	}

	/** PATCH v2/users: each field present replaces the stored one; the whole update is refused if anything is invalid. */
	private Object updateUser(Req r, User u) throws ApiException {
		Map<String, Object> b = body(r), s = map(b.get("subscriptions"));
		if (b.containsKey("notification_level")) valid(400, "" + b.get("notification_level"), new HashSet<>(LEVELS), "notification_level");
		if (b.containsKey("optin") && !(b.get("optin") instanceof Boolean)) throw new ApiException(400, "invalid_request", "optin must be true or false");
		Map<String, List<String>> lists = new HashMap<>();
		for (String k : List.of("games", "players", "series", "teams"))
			if (s.containsKey(k)) lists.put(k, ids(s.get(k), k.equals("games") ? data.games.keySet() : k.equals("players") ? data.players.keySet()
					: k.equals("series") ? data.series.keySet() : data.teams.keySet(), k));
		List<Long> days = new ArrayList<>();
		for (Object d : list(s.get("championship_days"))) {
			if (!(d instanceof Long n) || !data.days.containsKey(n.intValue())) throw new ApiException(400, "invalid_request", "unknown championship day " + d);
			if (!days.contains(n)) days.add(n);
		}
		if (b.containsKey("notification_level")) u.level = "" + b.get("notification_level");
		if (b.containsKey("optin")) u.optIn = (Boolean) b.get("optin");
		lists.forEach((k, v) -> { u.subs.get(k).clear(); u.subs.get(k).addAll(v); });
		if (s.containsKey("championship_days")) { u.days.clear(); u.days.addAll(days); }
		return userJson(u);
	}

	private static List<String> ids(Object raw, Set<String> known, String what) throws ApiException {
		if (!(raw instanceof List<?> l)) throw new ApiException(400, "invalid_request", what + " must be a list of ids");
		List<String> out = new ArrayList<>();
		for (Object o : l) if (!out.contains(valid(400, "" + o, known, what))) out.add("" + o);
		return out;
	}

	private Object deleteAccount(User u) {
		users.remove(u.id);
		userByLogin.values().removeIf(u.id::equals);
		accessTokens.values().removeIf(g -> g.userId.equals(u.id));
		authTokens.values().removeIf(g -> g.userId.equals(u.id));
		return NO_DATA;
	}

	private static Map<String, Object> rating(User u) {
		return obj("marks", obj("summaries", new LinkedHashMap<>(u.marks)), "likes", obj("summaries", new ArrayList<>(u.likes)));
	}

	// ---- small helpers ------------------------------------------------------------------------

	private Map<String, Object> gates() {
		Map<String, Object> g = map(integral(JSON.fromJsonValue(JSON.toJsonValue(data.gates)))); // a deep copy
		if (minimumBuild != null) {
			Map<String, Object> mobile = map(g.get("android_mobile"));
			mobile.put("min_supported_build", minimumBuild);
			mobile.put("latest_build", Math.max(n(mobile, "latest_build", 0), minimumBuild));
		}
		return g;
	}

	private Summary summaryOf(String id) throws ApiException { return need(data.summaries.get(id), "summary"); }

	private int day(String raw) throws ApiException {
		if ("current".equals(raw)) return data.currentDay();
		return Integer.parseInt(known(raw, data.days.keySet().stream().map(String::valueOf).collect(HashSet::new, Set::add, Set::addAll), "championship day"));
	}

	private static int intParam(Req r, String k, int def) throws ApiException {
		try {
			return r.q(k) == null ? def : Math.max(k.equals("limit") ? 1 : 0, Integer.parseInt(r.q(k)));
		} catch (NumberFormatException e) {
			throw new ApiException(400, "invalid_request", k + " must be a number");
		}
	}

	private static <T> T need(T value, String what) throws ApiException {
		if (value == null) throw new ApiException(404, "invalid_request", "unknown " + what);
		return value;
	}

	/** value if it is in known, else 404 (an unknown id in the path). */
	private static String known(String value, Set<String> known, String what) throws ApiException { return valid(404, value, known, what); }

	/** value if it is in known, else the given status (400 for a bad body or query). */
	private static String valid(int status, String value, Set<String> known, String what) throws ApiException {
		if (!known.contains(value)) throw new ApiException(status, "invalid_request", "unknown " + what + " " + value + (known.size() < 8 ? " (expected one of " + new TreeSet<>(known) + ")" : ""));
		return value;
	}

	private static Map<String, Object> body(Req r) throws ApiException {
		try {
			if (integral(JSON.fromJson(r.body)) instanceof Map<?, ?> m) return map(m);
		} catch (IOException | RuntimeException ignored) { }
		throw new ApiException(400, "invalid_request", "the body must be a JSON object");
	}

	private static String text(Map<String, Object> m, String k) { return m.get(k) instanceof String || m.get(k) instanceof Number ? "" + m.get(k) : null; }

	private static Raw html(int status, String body) {
		return new Raw(status, "text/html; charset=utf-8", ("<!doctype html><meta charset='utf-8'><title>Stand-in server</title>" + body).getBytes(UTF_8), null);
	}

	private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;"); }

	// ---- images and media ---------------------------------------------------------------------

	private Raw staticFile(Req r) throws ApiException {
		String path = r.path;
		// a classic video: a plain colour from the media's name, portrait for vertical_hd (StubVideo)
		if (path.matches("media/[^/]+/(box|mobile|vertical)_hd\\.avi")) {
			int rgb = plainColour(path.substring(0, path.lastIndexOf('/')));
			return new Raw(200, StubVideo.TYPE, images.computeIfAbsent(path, k -> path.contains("vertical") ? StubVideo.avi(180, 320, rgb) : StubVideo.avi(320, 180, rgb)), null);
		}
		// The manifest's only Period has no AdaptationSet and the presentation lasts zero seconds,
		// so a DASH player finds no track to play, unlike a served stream's manifest.
		if (path.startsWith("media/") && path.endsWith(".mpd"))
			return new Raw(200, "application/dash+xml", ("<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT0S\""
					+ " minBufferTime=\"PT1S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\"><Period/></MPD>").getBytes(UTF_8), null);
		if (path.startsWith("media/")) throw new ApiException(404, "invalid_request", "no media " + path);
		// any img/... path: a PNG in the team's colour for team images, else a colour from the path; ?w= sets the height
		int h = Math.min(512, Math.max(1, intParam(r, "w", 64)));
		int w = path.contains("banner") || path.contains("landscape") || path.contains("background") ? h * 16 / 9 : h;
		String color = data.imageColors.get(path);
		int rgb = color != null ? Integer.parseInt(color.substring(1), 16) : plainColour(path);
		return new Raw(200, "image/png", images.computeIfAbsent(path + "@" + h, k -> png(w, h, rgb)), null);
	}

	/** A mid-light colour that a name always gives, for the stand-in's images and videos. */
	private static int plainColour(String name) { return (name.hashCode() & 0x9f9f9f) + 0x202020; }

	/** A plain PNG: the colour with a lighter diagonal band. */
	static byte[] png(int w, int h, int rgb) {
		int light = (rgb >> 1 & 0x7f7f7f) + 0x808080;
		try {
			ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
			try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
				for (int y = 0; y < h; y++) {
					d.write(0);
					for (int x = 0; x < w; x++) {
						int c = Math.abs(x * h / w - y) < h / 8 ? light : rgb;
						d.write(c >> 16 & 255); d.write(c >> 8 & 255); d.write(c & 255);
					}
				}
			}
			out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
			chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
			chunk(out, "IDAT", z.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(body);
		out.write(ByteBuffer.allocate(8).putInt(body.length).put(type.getBytes(StandardCharsets.US_ASCII)).array());
		out.write(body);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
