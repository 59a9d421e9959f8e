// Stand-in for the app's API server, for local runs and tests only (not the real service).
// This part loads stubs/data/*.json and computes the content answers (games, events, line-ups,
// rankings, goals, summaries, series, news) from those files plus the server's rating state.
package stubserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

final class StubData {
	static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
	static final List<String> SUMMARY_TYPES = List.of("game_without_comments", "game_with_comments", "game_goal",
			"day_supercut", "day_goals", "day_moments", "day_stops");
	static final Set<String> GOALS = Set.of("goal", "penalty_goal", "own_goal");

	static final class Game {
		String id, home, away, status, mx, stadium, date;
		int day, minute;
		long kickoff;
		boolean today;
		List<Map<String, Object>> events = new ArrayList<>();
		Map<String, Object> stats = Map.of();
		boolean planned() { return status.equals("planned") || status.equals("starting_soon"); }
		boolean live() { return status.equals("live"); }
		boolean over() { return status.equals("finished") || status.equals("just_finished"); }
		int minuteNow() { return planned() ? 0 : live() ? minute : 90; }
	}

	static final class Summary {
		String id, type, title, game, player, goalType, media, home, away;
		int day, baseLikes;
		long published;
		boolean secure;
		List<Integer> baseMarks = List.of();
		boolean goal() { return type.equals("game_goal"); }
	}

	static final class Episode {
		String id, series, title, text, media;
		Integer number;
		long published;
		boolean secure;
	}

	final String base;
	final Map<String, Object> config, gates;
	final ZoneId zone;
	final long now = System.currentTimeMillis() / 1000;
	final Map<String, Map<String, Object>> teams = new LinkedHashMap<>(), players = new LinkedHashMap<>(),
			news = new LinkedHashMap<>(), series = new LinkedHashMap<>();
	final Map<String, Game> games = new LinkedHashMap<>();
	final TreeMap<Integer, List<Game>> days = new TreeMap<>();
	final Map<String, String> mxNames = new LinkedHashMap<>(), imageColors = new HashMap<>();
	final Map<String, Summary> summaries = new LinkedHashMap<>();
	final Map<String, Episode> episodes = new LinkedHashMap<>();
	final Map<String, int[]> playerStats = new HashMap<>(); // assists, games, goals, minutes, red, yellow
	/** Rating state from the server: likes given by users, marks given by users. */
	ToIntFunction<String> userLikes = id -> 0;
	Function<String, List<Integer>> userMarks = id -> List.of();

	StubData(Path dir, String base) throws IOException {
		this.base = base;
		config = read(dir, "config.json");
		gates = read(dir, "gates.json");
		zone = ZoneId.of(s(config, "time_zone", "Europe/Paris"));
		for (Object o : items(dir, "teams")) {
			Map<String, Object> t = new LinkedHashMap<>(map(o));
			teams.put(s(t, "id"), t);
			for (String k : List.of("logo_url", "banner_url", "background_url"))
				if (t.get(k) instanceof String u) imageColors.put(u.replace(base, ""), s(t, "color", "#336699"));
			for (Object po : list(t.remove("players"))) {
				Map<String, Object> p = new LinkedHashMap<>(map(po));
				p.put("team_id", t.get("id"));
				players.put(s(p, "id"), p);
			}
		}
		loadGames(read(dir, "games.json"));
		loadSummaries(items(dir, "summaries"));
		for (Object o : items(dir, "news")) news.put(s(map(o), "id"), map(o));
		for (Object o : items(dir, "series")) {
			Map<String, Object> sr = map(o);
			series.put(s(sr, "id"), sr);
			for (Object eo : list(sr.get("episodes"))) {
				Map<String, Object> e = map(eo);
				Episode ep = new Episode();
				ep.id = s(e, "id"); ep.series = s(sr, "id"); ep.title = s(e, "title", ""); ep.text = s(e, "description", "");
				ep.media = s(e, "media", ep.id); ep.number = e.get("episode_number") == null ? null : n(e, "episode_number", 0);
				ep.published = now + n(e, "offset_days", 0) * 86400L; ep.secure = Boolean.TRUE.equals(e.get("secure"));
				episodes.put(ep.id, ep);
			}
		}
		for (String id : players.keySet()) playerStats.put(id, new int[6]);
		for (Game g : games.values()) {
			if (g.planned()) continue;
			for (String pid : players.keySet()) {
				int[] t = playTime(g, pid), st = playerStats.get(pid), c = tally(g, pid);
				if (t != null) { st[1]++; st[3] += Math.max(0, t[1] - t[0]); }
				st[0] += c[3]; st[2] += c[0]; st[4] += c[2]; st[5] += c[1];
			}
		}
	}

	/** A data file's top-level object, without its "_comment" (keys starting with '_'). */
	private Map<String, Object> read(Path dir, String name) throws IOException {
		Map<String, Object> m = map(integral(JSON.fromJson(Files.readString(dir.resolve(name), StandardCharsets.UTF_8).replace("{base}", base))));
		m.keySet().removeIf(k -> k.startsWith("_"));
		return m;
	}

	/** The list in a data file, kept under the file's own name: teams.json holds {"teams": [...]}. */
	private List<Object> items(Path dir, String name) throws IOException { return list(read(dir, name + ".json").get(name)); }

	/** Moshi reads numbers as doubles: whole ones become longs again so they print as 12, not 12.0. */
	static Object integral(Object o) {
		if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
		if (o instanceof Map<?, ?> m) { Map<String, Object> r = new LinkedHashMap<>(); m.forEach((k, v) -> r.put((String) k, integral(v))); return r; }
		if (o instanceof List<?> l) { List<Object> r = new ArrayList<>(); l.forEach(v -> r.add(integral(v))); return r; }
		return o;
	}

	private void loadGames(Map<String, Object> root) {
		for (Object o : list(root.get("multiplexes"))) mxNames.put(s(map(o), "id"), s(map(o), "name", ""));
		LocalDate today = LocalDate.now(zone);
		for (Object dO : list(root.get("days"))) {
			Map<String, Object> d = map(dO);
			int day = n(d, "day", 0), offset = n(d, "offset_days", 0);
			List<Game> list = new ArrayList<>();
			for (Object gO : list(d.get("games"))) {
				Map<String, Object> m = map(gO);
				Game g = new Game();
				g.id = s(m, "id"); g.day = day; g.home = s(m, "home"); g.away = s(m, "away"); g.today = offset == 0;
				g.status = s(m, "status", "planned"); g.mx = s(m, "multiplex"); g.minute = n(m, "minute", 0);
				g.stadium = s(m, "stadium", s(teams.get(g.home), "stadium"));
				if (m.get("kickoff_offset_min") != null) { // today's games: kick-off relative to the server start
					g.kickoff = now + n(m, "kickoff_offset_min", 0) * 60L;
					g.date = LocalDate.ofInstant(Instant.ofEpochSecond(g.kickoff), zone).toString();
				} else {
					LocalDate date = today.plusDays(offset);
					g.kickoff = ZonedDateTime.of(date, LocalTime.parse(s(m, "time", "20:00")), zone).toEpochSecond();
					g.date = date.toString();
				}
				for (Object e : list(m.get("events"))) g.events.add(map(e));
				g.events.sort(Comparator.comparingInt(e -> n(e, "min", 0)));
				if (m.get("stats") != null) g.stats = map(m.get("stats"));
				games.put(g.id, g);
				list.add(g);
			}
			days.put(day, list);
		}
		for (Game g : games.values()) { // one goal summary per goal event of a started game
			if (g.planned()) continue;
			int k = 0;
			for (Map<String, Object> e : g.events) {
				if (!GOALS.contains(s(e, "type", ""))) continue;
				Summary x = new Summary();
				x.id = "goal-" + g.id + "-" + (++k); x.type = "game_goal"; x.game = g.id; x.day = g.day; x.media = x.id;
				x.player = s(e, "player"); x.goalType = s(e, "type"); x.home = g.home; x.away = g.away; x.baseLikes = n(e, "likes", 0);
				int min = n(e, "min", 0);
				x.published = g.kickoff + (min + (min > 45 ? 15 : 0) + 2) * 60L;
				x.title = fill(s(map(config.get("summary_titles")), "game_goal", "{player}"), g, g.day, x.player, min);
				e.put("_summary", x.id);
				summaries.put(x.id, x);
			}
		}
	}

	private void loadSummaries(List<Object> raw) {
		for (Object o : raw) {
			Map<String, Object> m = map(o);
			Summary x = new Summary();
			x.id = s(m, "id"); x.type = s(m, "type", "game_without_comments"); x.media = s(m, "media", x.id);
			x.secure = Boolean.TRUE.equals(m.get("secure")); x.baseLikes = n(m, "likes", 0);
			x.baseMarks = list(m.get("marks")).stream().map(v -> ((Number) v).intValue()).toList();
			Game g = games.get(s(m, "game", ""));
			if (m.get("game") != null) { // a game summary is out once the game is over
				if (g == null || !g.over()) continue;
				x.game = g.id; x.day = g.day; x.home = g.home; x.away = g.away;
				x.published = g.kickoff + (x.type.equals("game_with_comments") ? 130 : 120) * 60L;
			} else { // a day summary is out once every game of the day is over
				x.day = n(m, "day", 0);
				List<Game> dg = days.getOrDefault(x.day, List.of());
				if (dg.isEmpty() || !dg.stream().allMatch(Game::over)) continue;
				x.published = dg.stream().mapToLong(v -> v.kickoff).max().orElse(now) + 3 * 3600L;
			}
			x.title = s(m, "title", fill(s(map(config.get("summary_titles")), x.type, x.type), g, x.day, null, 0));
			summaries.put(x.id, x);
		}
	}

	private String fill(String tpl, Game g, int day, String player, int minute) {
		return tpl.replace("{home}", g == null ? "" : s(teams.get(g.home), "name")).replace("{away}", g == null ? "" : s(teams.get(g.away), "name"))
				.replace("{day}", "" + day).replace("{minute}", "" + minute).replace("{player}", name(player));
	}

	String name(String playerId) {
		Map<String, Object> p = players.get(playerId);
		return p == null ? String.valueOf(playerId == null ? "" : playerId) : s(p, "first_name", "?").charAt(0) + ". " + s(p, "last_name", "");
	}

	// ---- line-ups and player statistics -------------------------------------------------------

	boolean starter(String pid) { return Boolean.TRUE.equals(players.get(pid).get("starter")); }

	boolean staff(String pid) { return "Staff".equals(players.get(pid).get("position")); }

	/** {on, off} minutes of a player in a game (sub events, red cards), or null if the player did not play. */
	int[] playTime(Game g, String pid) {
		if (staff(pid) || !(s(players.get(pid), "team_id", "").equals(g.home) || s(players.get(pid), "team_id", "").equals(g.away))) return null;
		Integer on = starter(pid) ? 0 : null, off = null;
		for (Map<String, Object> e : g.events) {
			String t = s(e, "type", "");
			if (t.equals("sub") && pid.equals(e.get("player"))) on = n(e, "min", 0);
			if ((t.equals("sub") && pid.equals(e.get("out"))) || ((t.equals("red") || t.equals("second_yellow")) && pid.equals(e.get("player"))))
				off = n(e, "min", 0);
		}
		return on == null ? null : new int[]{on, off == null ? g.minuteNow() : off};
	}

	/** {goals, yellow cards, red cards, assists} of a player in a game; a second yellow counts as both. */
	int[] tally(Game g, String pid) {
		int[] c = new int[4];
		for (Map<String, Object> e : g.events) {
			String t = s(e, "type", "");
			if (pid.equals(e.get("assist")) && GOALS.contains(t)) c[3]++;
			if (!pid.equals(e.get("player"))) continue;
			if (t.equals("goal") || t.equals("penalty_goal")) c[0]++;
			if (t.equals("yellow") || t.equals("second_yellow")) c[1]++;
			if (t.equals("red") || t.equals("second_yellow")) c[2]++;
		}
		return c;
	}

	// ---- JSON builders, one per API model -----------------------------------------------------

	Map<String, Object> cover(String kind, String id) {
		return obj("portrait", base + "img/" + kind + "/" + id + "/portrait.png", "landscape", base + "img/" + kind + "/" + id + "/landscape.png");
	}

	Map<String, Object> video(String media, boolean vertical) {
		String m = base + "media/" + media + "/";
		return obj("box_hd", m + "box_hd.avi", "mobile_hd", m + "mobile_hd.avi", "vertical_hd", vertical ? m + "vertical_hd.avi" : null);
	}

	Map<String, Object> secureVideo(String media) {
		String m = base + "media/" + media + "/";
		return obj("license", obj("widevine", s(config, "drm_license_url", base + "v2/drm/license")),
				"horizontal", obj("dash_cbcs", m + "cbcs.mpd", "dash_cenc", m + "cenc.mpd"), "vertical", null);
	}

	int likes(Summary x) { return x.baseLikes + userLikes.applyAsInt(x.id); }

	Double avgMark(Summary x) {
		List<Integer> all = new ArrayList<>(x.baseMarks);
		all.addAll(userMarks.apply(x.id));
		return all.isEmpty() ? null : Math.round(all.stream().mapToInt(i -> i).average().orElse(0) * 10) / 10.0;
	}

	Map<String, Object> summary(Summary x) {
		return obj("id", x.id, "title", x.title, "cover", cover("summaries", x.id), "championship_day", x.day,
				"published_at", x.published, "player_scorer_id", x.player, "team_home_id", x.home, "team_away_id", x.away,
				"videos", x.secure ? null : video(x.media, x.goal()), "secure_videos", x.secure ? secureVideo(x.media) : null,
				"type", x.type, "goal_type", x.goalType, "avg_mark", avgMark(x));
	}

	List<Object> summaries(Collection<Summary> list) { return new ArrayList<>(list.stream().map(this::summary).toList()); }

	/** Summaries matching the filter, newest first. */
	List<Summary> newest(Predicate<Summary> filter) {
		return summaries.values().stream().filter(filter).sorted(Comparator.comparingLong(x -> -x.published)).toList();
	}

	Map<String, Object> team(Map<String, Object> t, boolean full) {
		String id = s(t, "id");
		Map<String, Object> r = obj("id", id, "name", t.get("name"), "code", t.get("code"), "name_short", t.get("name_short"),
				"name_official", t.get("name_official"), "logo_url", t.get("logo_url"), "banner_url", t.get("banner_url"),
				"background_url", t.get("background_url"), "planned_games", null, "finished_games", null,
				"persons", players.values().stream().filter(p -> id.equals(p.get("team_id"))).map(p -> p.get("id")).toList(),
				"video_count", null, "videos", null);
		if (full) {
			List<Game> mine = games.values().stream().filter(g -> g.home.equals(id) || g.away.equals(id)).sorted(Comparator.comparingLong(g -> g.kickoff)).toList();
			r.put("planned_games", mine.stream().filter(g -> !g.over()).map(g -> game(g, false)).toList());
			r.put("finished_games", mine.stream().filter(Game::over).map(g -> game(g, false)).toList());
			List<Summary> vids = newest(x -> id.equals(x.home) || id.equals(x.away));
			r.put("video_count", vids.size());
			r.put("videos", summaries(vids.stream().limit(10).toList()));
		}
		return r;
	}

	Map<String, Object> player(Map<String, Object> p, boolean full) {
		String id = s(p, "id");
		String dob = s(p, "date_of_birth");
		int[] st = playerStats.get(id);
		return obj("id", id, "name_display", name(id), "first_name", p.get("first_name"), "last_name", p.get("last_name"),
				"date_of_birth", dob, "jersey_number", p.get("jersey_number"), "position", s(p, "position", "Unknown"), "team_id", p.get("team_id"),
				"profile_picture_url", base + "img/players/" + id + "/face.png",
				"age", dob == null ? null : Period.between(LocalDate.parse(dob), LocalDate.now(zone)).getYears(),
				"city_of_birth", p.get("city_of_birth"), "country_of_birth", p.get("country_of_birth"), "nationality", p.get("nationality"),
				"height", p.get("height"), "weight", p.get("weight"),
				"header", obj("background_image", teams.get(s(p, "team_id", "")).get("background_url"), "player_image", base + "img/players/" + id + "/full.png"),
				"goals", full ? summaries(newest(x -> x.goal() && id.equals(x.player) && !"own_goal".equals(x.goalType))) : null,
				"statistics", staff(id) ? null : obj("assists", st[0], "games_played", st[1], "goals", st[2], "minutes_played", st[3],
						"red_cards", st[4], "yellow_cards", st[5]));
	}

	int[] score(Game g) {
		int[] sc = new int[2];
		for (Map<String, Object> e : g.events) if (GOALS.contains(s(e, "type", ""))) sc[g.home.equals(e.get("team")) ? 0 : 1]++;
		return sc;
	}

	Map<String, Object> game(Game g, boolean withEvents) {
		Map<String, Object> r = obj("id", g.id, "championship_day", g.day, "status", g.status, "starts_at", obj("date", g.date, "datetime", g.kickoff),
				"minute_display", g.planned() ? null : g.minuteNow() + "'", "team_home_id", g.home, "team_away_id", g.away,
				"score", null, "highlights", null, "events", withEvents ? events(g) : null, "summary", null, "multiplex_id", g.mx);
		if (g.planned()) return r;
		int[] sc = score(g);
		r.put("score", obj("team_home", sc[0], "team_away", sc[1]));
		Map<String, Object> hl = new LinkedHashMap<>();
		for (String side : List.of("team_home", "team_away")) hl.put(side, obj("cards", new ArrayList<>(), "goals", new ArrayList<>()));
		for (Map<String, Object> e : g.events) {
			String t = s(e, "type", "");
			boolean card = t.equals("yellow") || t.equals("red") || t.equals("second_yellow");
			if (card || GOALS.contains(t))
				list(map(hl.get(g.home.equals(e.get("team")) ? "team_home" : "team_away")).get(card ? "cards" : "goals"))
						.add(obj("player_id", e.get("player"), "minute_display", n(e, "min", 0) + "'", "type", t));
		}
		r.put("highlights", hl);
		summaries.values().stream().filter(x -> g.id.equals(x.game) && x.type.equals("game_without_comments")).findFirst()
				.ifPresent(x -> r.put("summary", summary(x)));
		return r;
	}

	/** The game's feed, newest first: data events plus kick-off, half-time and full-time. */
	List<Object> events(Game g) {
		List<Object[]> all = new ArrayList<>(); // {minute, order, event}
		if (!g.planned()) {
			all.add(new Object[]{0, -1, event(g, "kickoff", "kickoff", 0, null, null, null)});
			if (g.minuteNow() > 45) all.add(new Object[]{45, 1000, event(g, "halftime", "halftime", 45, null, null, null)});
			if (g.over()) all.add(new Object[]{90, 1001, event(g, "fulltime", "fulltime", 90, null, null, null)});
		}
		for (int i = 0; i < g.events.size(); i++) {
			Map<String, Object> e = g.events.get(i);
			Map<String, Object> ev = event(g, "e" + (i + 1), s(e, "type", ""), n(e, "min", 0), s(e, "team"), s(e, "player"), s(e, "out"));
			Summary x = summaries.get(s(e, "_summary", ""));
			if (x != null) { ev.put("image", cover("summaries", x.id).get("landscape")); ev.put("videos", video(x.media, true)); }
			all.add(new Object[]{n(e, "min", 0), i, ev});
		}
		all.sort(Comparator.comparingInt((Object[] a) -> -(Integer) a[0]).thenComparingInt(a -> -(Integer) a[1]));
		return new ArrayList<>(all.stream().map(a -> a[2]).toList());
	}

	private Map<String, Object> event(Game g, String id, String type, int min, String team, String player, String out) {
		List<Object> t = list(map(config.get("event_texts")).get(type));
		String display = t.isEmpty() ? type : "" + t.get(0);
		boolean goal = GOALS.contains(type);
		return obj("id", g.id + "-" + id, "game_id", g.id, "is_goal", goal, "is_important_event", goal || type.equals("red") || type.equals("second_yellow"),
				"minute_display", Math.max(1, min) + "'", "team_id", team,
				"title", (t.size() > 1 ? "" + t.get(1) : display).replace("{player}", name(player)).replace("{out}", name(out)),
				"type_display", display, "icon", base + "img/icons/" + type + ".png", "image", null, "videos", null, "secure_videos", null);
	}

	Map<String, Object> compositions(Game g) {
		return obj("compositions", obj("team_home", lineup(g, g.home), "team_away", lineup(g, g.away)),
				"stadium_name", g.stadium, "team_home_id", g.home, "team_away_id", g.away);
	}

	private Map<String, Object> lineup(Game g, String team) {
		Map<String, Object> r = obj("starting", new ArrayList<>(), "bench", new ArrayList<>(), "coaches", new ArrayList<>());
		for (Map<String, Object> p : players.values()) {
			String id = s(p, "id");
			if (!team.equals(p.get("team_id"))) continue;
			int[] t = g.planned() ? null : playTime(g, id), c = tally(g, id);
			boolean coach = staff(id);
			list(r.get(coach ? "coaches" : starter(id) ? "starting" : "bench")).add(obj("id", id, "is_captain", Boolean.TRUE.equals(p.get("captain")),
					"substitution_on", t != null && t[0] > 0 ? t[0] + "'" : null, "substitution_off", t != null && t[1] < g.minuteNow() ? t[1] + "'" : null,
					"goals", coach ? null : c[0], "yellow_cards", coach ? null : c[1], "red_cards", coach ? null : c[2]));
		}
		return r;
	}

	Map<String, Object> stats(Game g) {
		List<Object> out = new ArrayList<>();
		if (!g.planned()) {
			Map<String, Object> values = new LinkedHashMap<>(g.stats);
			int[] h = new int[3], a = new int[3];
			for (String pid : players.keySet()) {
				int[] c = tally(g, pid);
				int[] side = g.home.equals(players.get(pid).get("team_id")) ? h : a;
				side[1] += c[1]; side[2] += c[2];
			}
			values.put("yellow_cards", List.of(h[1], a[1]));
			values.put("red_cards", List.of(h[2], a[2]));
			values.forEach((k, v) -> {
				List<Object> lab = list(map(config.get("stat_labels")).get(k));
				String unit = lab.size() > 1 ? "" + lab.get(1) : "";
				long hv = ((Number) list(v).get(0)).longValue(), av = ((Number) list(v).get(1)).longValue();
				out.add(obj("label", lab.isEmpty() ? k : lab.get(0), "home_value_display", hv + unit, "home_value_numeric", (double) hv,
						"away_value_display", av + unit, "away_value_numeric", (double) av));
			});
		}
		return obj("stats", out);
	}

	Map<String, Object> championshipDay(int day) {
		List<Summary> list = newest(x -> x.day == day && !x.goal());
		Summary promoted = list.stream().filter(x -> x.type.equals("day_supercut")).findFirst().orElse(null);
		return obj("championship_day", day, "games", days.get(day).stream().map(g -> game(g, false)).toList(),
				"promoted_summary", promoted == null ? null : summary(promoted), "summaries", summaries(list));
	}

	int currentDay() {
		return games.values().stream().filter(g -> g.today).map(g -> g.day).findFirst()
				.orElse(games.values().stream().filter(g -> !g.planned()).mapToInt(g -> g.day).max().orElse(days.firstKey()));
	}

	Map<String, Object> multiplex(String id) {
		List<Game> gs = games.values().stream().filter(g -> id.equals(g.mx)).toList();
		List<Map<String, Object>> evs = new ArrayList<>();
		for (Game g : gs) for (Object e : events(g)) evs.add(map(e));
		evs.sort(Comparator.comparingInt(e -> -Integer.parseInt(s(e, "minute_display", "0").replace("'", ""))));
		return obj("id", id, "name", mxNames.getOrDefault(id, id), "games", gs.stream().map(g -> game(g, false)).toList(), "events", evs);
	}

	Map<String, Object> today() {
		List<Game> gs = games.values().stream().filter(g -> g.today).toList();
		return obj("games", gs.stream().map(g -> game(g, false)).toList(),
				"multiplexes", gs.stream().map(g -> g.mx).filter(Objects::nonNull).distinct().map(this::multiplex).toList());
	}

	// ---- rankings -----------------------------------------------------------------------------

	/** Standings: team id -> {played, goals for, goals against, points}, best first. */
	List<Map.Entry<String, int[]>> table(boolean withLive) {
		Map<String, int[]> t = new HashMap<>();
		for (String id : teams.keySet()) t.put(id, new int[4]);
		for (Game g : games.values()) {
			if (!g.over() && !(withLive && g.live())) continue;
			int[] sc = score(g), h = t.get(g.home), a = t.get(g.away);
			h[0]++; a[0]++; h[1] += sc[0]; h[2] += sc[1]; a[1] += sc[1]; a[2] += sc[0];
			h[3] += sc[0] > sc[1] ? 3 : sc[0] == sc[1] ? 1 : 0;
			a[3] += sc[1] > sc[0] ? 3 : sc[0] == sc[1] ? 1 : 0;
		}
		return t.entrySet().stream().sorted(Comparator.comparingInt((Map.Entry<String, int[]> e) -> -e.getValue()[3])
				.thenComparingInt(e -> e.getValue()[2] - e.getValue()[1]).thenComparingInt(e -> -e.getValue()[1])
				.thenComparing(e -> s(teams.get(e.getKey()), "name"))).toList();
	}

	Map<String, Object> teamRanking(boolean live) {
		List<String> total = table(false).stream().map(Map.Entry::getKey).toList();
		List<Object> out = new ArrayList<>();
		for (Map.Entry<String, int[]> e : table(live)) {
			int[] v = e.getValue();
			out.add(obj("team_id", e.getKey(), "games_played", v[0], "goal_difference", v[1] - v[2], "points", v[3], "position", out.size() + 1,
					"live_position_diff", live ? total.indexOf(e.getKey()) - out.size() : null));
		}
		return obj("entries", out);
	}

	/** Goal or assist ranking: the first three in header (with a background), the rest in main. */
	Map<String, Object> playerRanking(boolean assists) {
		int col = assists ? 0 : 2;
		List<String> ranked = playerStats.keySet().stream().filter(id -> playerStats.get(id)[col] > 0)
				.sorted(Comparator.comparingInt((String id) -> -playerStats.get(id)[col]).thenComparing(id -> s(players.get(id), "last_name"))).toList();
		List<Object> header = new ArrayList<>(), main = new ArrayList<>();
		int rank = 0;
		for (int i = 0; i < ranked.size(); i++) {
			String pid = ranked.get(i), tid = s(players.get(pid), "team_id");
			int sc = playerStats.get(pid)[col];
			if (i == 0 || sc != playerStats.get(ranked.get(i - 1))[col]) rank = i + 1;
			(i < 3 ? header : main).add(obj("player_id", pid, "score", "" + sc, "rank", rank, "team_id", tid,
					"background_image", i < 3 ? teams.get(tid).get("background_url") : null, "player_image", base + "img/players/" + pid + "/full.png"));
		}
		return obj("header", header, "main", main);
	}

	// ---- goals, home, summaries, news ---------------------------------------------------------

	Comparator<Summary> popular() {
		return Comparator.comparingInt((Summary x) -> -likes(x)).thenComparingDouble(x -> avgMark(x) == null ? 0 : -avgMark(x))
				.thenComparingLong(x -> -x.published);
	}

	Map<String, Object> goalsByDay(int day) {
		List<Summary> goals = newest(x -> x.goal() && x.day == day);
		return obj("header", summaries(goals.stream().sorted(popular()).limit(3).toList()), "main", summaries(goals));
	}

	Map<String, Object> bestGoals() {
		return obj("entries", summaries(newest(Summary::goal).stream().sorted(popular()).limit(n(config, "best_goals_count", 10)).toList()));
	}

	Map<String, Object> goalDays() {
		return obj("entries", newest(Summary::goal).stream().map(x -> x.day).distinct().sorted(Comparator.reverseOrder())
				.map(d -> obj("championship_day", d)).toList());
	}

	Map<String, Object> homeLive() {
		return obj("goals", summaries(newest(Summary::goal).stream().limit(n(config, "home_goals_count", 6)).toList()),
				"live_games", games.values().stream().filter(Game::live).map(g -> game(g, false)).toList());
	}

	/** Home feed of the given kinds (summary, goal, news, episode; none = all), newest first, paged. */
	Map<String, Object> mixedContent(Set<String> kinds, int offset, int limit) {
		List<Object[]> all = new ArrayList<>(); // {published, entry}
		for (Summary x : summaries.values())
			if (kinds.isEmpty() || kinds.contains(x.goal() ? "goal" : "summary")) all.add(new Object[]{x.published, obj("summary", summary(x), "news", null, "episode", null)});
		if (kinds.isEmpty() || kinds.contains("news"))
			for (Map<String, Object> m : news.values()) all.add(new Object[]{newsTime(m), obj("summary", null, "news", news(m), "episode", null)});
		if (kinds.isEmpty() || kinds.contains("episode"))
			for (Episode e : episodes.values()) all.add(new Object[]{e.published, obj("summary", null, "news", null, "episode", episodeAlone(e))});
		all.sort(Comparator.comparingLong(a -> -(Long) a[0]));
		String next = offset + limit >= all.size() ? null : base + "v2/home/home_mixed_content?type="
				+ URLEncoder.encode(String.join(",", kinds), StandardCharsets.UTF_8) + "&offset=" + (offset + limit) + "&limit=" + limit;
		return obj("entries", all.stream().skip(offset).limit(limit).map(a -> a[1]).toList(), "next", next, "total_count", all.size());
	}

	long newsTime(Map<String, Object> m) { return now + n(m, "offset_hours", 0) * 3600L; }

	Map<String, Object> news(Map<String, Object> m) {
		return obj("id", m.get("id"), "title", m.get("title"), "introduction", m.get("introduction"), "body", m.get("body"),
				"cover", cover("news", s(m, "id")), "published_at", newsTime(m));
	}

	Map<String, Object> summariesHome() {
		List<Object> out = new ArrayList<>();
		for (String t : SUMMARY_TYPES) {
			List<Summary> l = newest(x -> x.type.equals(t));
			if (!l.isEmpty()) out.add(obj("latest_summaries", summaries(l.stream().limit(n(config, "summaries_home_latest", 5)).toList()),
					"summary_count", l.size(), "type", t));
		}
		return obj("entries", out);
	}

	Map<String, Object> summariesPage(String type, int offset, int limit) {
		List<Summary> l = newest(x -> x.type.equals(type));
		return obj("entries", summaries(l.stream().skip(offset).limit(limit).toList()), "next", offset + limit >= l.size() ? null
				: base + "v2/summaries/type/" + type + "?offset=" + (offset + limit) + "&limit=" + limit, "total_count", l.size());
	}

	/** Most related summaries (same game, same teams, same day, same type), then the newest episode. */
	Map<String, Object> summaryRecommendations(Summary x) {
		List<Object> out = new ArrayList<>();
		summaries.values().stream().filter(o -> o != x).sorted(Comparator.comparingInt((Summary o) -> -related(x, o)).thenComparingLong(o -> -o.published))
				.limit(n(config, "recommendations_count", 6) - 1).forEach(o -> out.add(obj("episode", null, "summary", summary(o))));
		episodes.values().stream().max(Comparator.comparingLong(e -> e.published)).ifPresent(e -> out.add(obj("episode", episodeAlone(e), "summary", null)));
		return obj("entries", out);
	}

	private static int related(Summary a, Summary b) {
		Set<String> ta = new HashSet<>(Arrays.asList(a.home, a.away));
		ta.remove(null);
		return (a.game != null && a.game.equals(b.game) ? 3 : 0) + (ta.contains(b.home) || ta.contains(b.away) ? 2 : 0)
				+ (a.day == b.day ? 1 : 0) + (a.type.equals(b.type) ? 1 : 0);
	}

	// ---- series -------------------------------------------------------------------------------

	Map<String, Object> episode(Episode e) {
		return obj("id", e.id, "title", e.title, "description", e.text, "cover", cover("episodes", e.id), "published_at", e.published,
				"episode_number", e.number, "videos", e.secure ? null : video(e.media, false), "secure_videos", e.secure ? secureVideo(e.media) : null);
	}

	Map<String, Object> episodeAlone(Episode e) {
		Map<String, Object> r = obj("id", e.id, "title", e.title, "description", e.text, "cover", cover("episodes", e.id),
				"series", obj("id", e.series, "name", series.get(e.series).get("name"), "logo_url", base + "img/series/" + e.series + "/logo.png"),
				"background_image", base + "img/episodes/" + e.id + "/background.png");
		Map<String, Object> plain = episode(e);
		for (String k : List.of("published_at", "episode_number", "videos", "secure_videos")) r.put(k, plain.get(k));
		return r;
	}

	List<Episode> episodesOf(String seriesId) {
		return episodes.values().stream().filter(e -> e.series.equals(seriesId)).sorted(Comparator.comparingLong(e -> e.published)).toList();
	}

	Map<String, Object> seriesJson(String id, boolean withEpisodes) {
		List<Episode> eps = episodesOf(id);
		return obj("id", id, "name", series.get(id).get("name"), "description", series.get(id).get("description"), "cover", cover("series", id),
				"logo_url", base + "img/series/" + id + "/logo.png", "episode_count", eps.size(),
				"latest_episodes", eps.stream().sorted(Comparator.comparingLong(e -> -e.published)).limit(3).map(this::episode).toList(),
				"episodes", withEpisodes ? eps.stream().map(this::episode).toList() : null);
	}

	Map<String, Object> allSeries() {
		Episode newest = episodes.values().stream().max(Comparator.comparingLong(e -> e.published)).orElseThrow();
		return obj("header", episodeAlone(newest), "series", series.keySet().stream().map(id -> seriesJson(id, false)).toList());
	}

	/** Other episodes of the series, then other series' newest episodes, then the newest day supercut. */
	Map<String, Object> episodeRecommendations(Episode e) {
		int max = n(config, "recommendations_count", 6) - 1;
		List<Object> out = new ArrayList<>();
		List<Episode> order = new ArrayList<>(episodesOf(e.series));
		episodes.values().stream().filter(x -> !x.series.equals(e.series)).sorted(Comparator.comparingLong(x -> -x.published)).forEach(order::add);
		for (Episode x : order) if (x != e && out.size() < max) out.add(obj("episode", episodeAlone(x), "summary", null));
		newest(x -> x.type.equals("day_supercut")).stream().findFirst().ifPresent(x -> out.add(obj("episode", null, "summary", summary(x))));
		return obj("entries", out);
	}

	// ---- helpers ------------------------------------------------------------------------------

	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }

	@SuppressWarnings("unchecked")
	static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }

	static String s(Map<String, Object> m, String k) { return s(m, k, null); }

	static String s(Map<String, Object> m, String k, String def) { return m == null || m.get(k) == null ? def : String.valueOf(m.get(k)); }

	static int n(Map<String, Object> m, String k, int def) { return m != null && m.get(k) instanceof Number v ? v.intValue() : def; }
}
