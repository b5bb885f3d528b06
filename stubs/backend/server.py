#!/usr/bin/env python3
"""Stand-in for the servers the app talks to, which can't be had here: the app's own backend
(hosts app.example, backend.example, hotel.example, api.example, orders.example, service.example,
all serving the same /api/ endpoints), Google's Directions API (maps.googleapis.com), the payment
SDK's analytics upload (api.clevertap.com) and the hotel image hosts. One HTTPS server on
127.0.0.1:443; the app's JVM maps those names here with -Djdk.net.hosts.file=stubs/backend/hosts
and trusts target/backend/trust.p12. Certificate and key: target/backend/server.pem (the build
makes it). Data: stubs/backend/seed.json; state is kept in memory. Python 3 standard library only.

Start (from anywhere): python3 stubs/backend/server.py   (tests: Backend.ensureStarted())

Endpoints (form fields in, JSON out, as the app's request classes and parsers use them):
  GET  /api/app_version.php          -> {version}  (the `version` of src/main/res/values/strings.xml)
  POST /api/check_user_exist/        mobile_no -> {result: "Already Registered"|"Not Register", id}
                                     (id names the new OTP record, a fresh random 4-digit code sent to
                                     the number: here only /_admin/otp tells it)
  POST /api/verify_otp/              otp_id, user_mobile_no, otp -> {result: "Verified"|"Invalid Otp"}
  POST /api/user_login/              otp_id (verified), user_mobile_no -> {id, fname, lname, email, mob}
  POST /api/user_registration/       otp_id (verified), user_mobile_no, fname, lname, email -> the new user, as above
  POST /api/fetch_user_details/      user_id -> the user, as above
  POST /api/update_user_info/        user_id, fname, lname, email -> {result: "Updated"} and the user
  POST /api/hotels/                  lat, long -> {hotels: [hotel...]} within 25 km, nearest first
  POST /api/hotels_lat_lon/          lat, long ("_"-joined lists) -> {hotels: [...]} within 10 km of
                                     each point in turn, nearest first (a hotel near two points twice)
       hotel = {hotel_id, hotel_name, hotel_star, hotel_type, hotel_pic, hotel_rating, latitude,
                longitude, distance ("2.4 km"), time ("6 mins"), categories, hotel_opening_time,
                hotel_closing_time, hotel_website, hotel_mob, hotel_address, gst ("Include gst"|"Exclude gst")}
  POST /api/hotel_images/            hotel_id -> {hotels: [{hotel_images: name}...]}
  POST /api/item_with_cat/           hotel_id -> {hotels: [{category, item_name, item_price, item_id, food_type}...]}
  POST /api/insert_user_location/    user_id, cur_lat, cur_lon, dest_lat, dest_lon -> {result: "Inserted", id}
  POST /api/new_orders/              hotel_id, user_id, pay_amt, bill_amt, order_date ("Today"|"Tomarrow"),
                                     order_time, order_menu ("itemid_count|..."), members, transaction_id
                                     -> {result: "Order Placed", order_id, transaction_id, hotel_name,
                                         user_name, user_mail, user_mob}
  POST /api/order_history/           user_id -> {hotels: [{transaction_id, payable_amount, order_status,
                                     hotel_name, transaction_date}...]} newest first; order_status is
                                     "Pending" (new), "Cancelled_by_user", "Complete", ...
  POST /api/order_details/           transaction_id -> {order_id, order_time}
  POST /api/order_cancel/            transaction_id -> {result: "Order Cancelled"} (only a "Pending" order)
  GET  /maps/api/directions/json?origin=LAT,LNG&destination=LAT,LNG&key=K  -> Directions JSON: one
       route, one leg (distance/duration {text, value}), steps whose polyline.points (Google's
       encoding) run along the straight line, a point about every 100 m (at least 102 points)
  POST /1/upload                     JSON {d: [events]} -> {status: "success", processed, unprocessed}
  GET  /hotel_pic/hotel_images/NAME, /hotel_display_pic/hotel_images/NAME (names from the seed),
       /wp-content/uploads/...       -> a placeholder PNG of one solid colour
Test control (GET or POST, fields in the query or the form body; any of the names above):
  /_admin/version[?version=V]       read or set the version app_version.php reports
  /_admin/otp?mob=M                 the last OTP record for that number: {id, mob, otp}
  /_admin/order_status?transaction_id=T&status=S   set an order's raw status (e.g. Complete)
  /_admin/state                     users, orders, locations and analytics uploads as JSON
  /_admin/reset                     back to the seed data and the strings.xml version
  /_admin/shutdown                  stop the server
"""
import json, math, os, random, ssl, struct, sys, threading, zlib
import xml.etree.ElementTree as ET
from datetime import datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), "..", ".."))
HERE = os.path.join(ROOT, "stubs", "backend")
NEARBY_KM, ROUTE_KM, SPEED_KMH = 25.0, 10.0, 25.0
RNG = random.SystemRandom()
LOCK = threading.Lock()


def app_version():
    tree = ET.parse(os.path.join(ROOT, "src", "main", "res", "values", "strings.xml"))
    return next(s.text for s in tree.getroot().iter("string") if s.get("name") == "version")


class State:
    def __init__(self):
        with open(os.path.join(HERE, "seed.json"), encoding="utf-8") as f:
            seed = json.load(f)
        self.hotels = {h["id"]: h for h in seed["hotels"]}
        self.items = {i["id"]: (h, i) for h in seed["hotels"] for i in h["menu"]}
        self.images = {n for h in seed["hotels"] for n in h["images"] + [h["pic"]]}
        self.users = {u["id"]: u for u in seed["users"]}
        self.orders = seed["orders"]
        self.otps, self.locations, self.uploads = [], [], []
        self.version = app_version()

    def user_by_mob(self, mob):
        return next((u for u in self.users.values() if u["mob"] == mob), None)

    def otp_record(self, otp_id, mob):
        return next((o for o in self.otps if o["id"] == otp_id and o["mob"] == mob), None)


STATE = State()


def km(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 6371.0 * 2 * math.asin(math.sqrt(a))


def duration_text(minutes):
    minutes = max(1, round(minutes))
    h, m = divmod(minutes, 60)
    mins = "%d min%s" % (m, "" if m == 1 else "s")
    hours = "%d hour%s" % (h, "" if h == 1 else "s")
    return mins if not h else hours if not m else hours + " " + mins


def hotel_json(h, d):
    return {"hotel_id": h["id"], "hotel_name": h["name"], "hotel_star": h["star"], "hotel_type": h["type"],
            "hotel_pic": h["pic"], "hotel_rating": h["rating"], "latitude": str(h["lat"]), "longitude": str(h["lon"]),
            "distance": "%.1f km" % d, "time": duration_text(d / SPEED_KMH * 60), "categories": h["categories"],
            "hotel_opening_time": h["open"], "hotel_closing_time": h["close"], "hotel_website": h["website"],
            "hotel_mob": h["mob"], "hotel_address": h["address"], "gst": h["gst"]}


def near(lat, lon, radius):
    found = sorted((km(lat, lon, h["lat"], h["lon"]), h["id"]) for h in STATE.hotels.values())
    return [hotel_json(STATE.hotels[i], d) for d, i in found if d <= radius]


def user_json(u):
    return {k: u[k] for k in ("id", "fname", "lname", "email", "mob")}


def order_time(date, time):
    day = {"Today": 0, "Tomarrow": 1}.get(date)
    return ("%s %s" % ((datetime.now() + timedelta(days=day)).strftime("%d/%m/%Y"), time.strip())
            if day is not None else "%s %s" % (date, time.strip()))


def encode_polyline(points):
    out, last = [], (0, 0)
    for lat, lng in points:
        cur = (round(lat * 1e5), round(lng * 1e5))
        for v in (cur[0] - last[0], cur[1] - last[1]):
            v = ~(v << 1) if v < 0 else v << 1
            while v >= 0x20:
                out.append(chr((0x20 | (v & 0x1f)) + 63))
                v >>= 5
            out.append(chr(v + 63))
        last = cur
    return "".join(out)


def directions(q):
    try:
        (a, b), (c, d) = [map(float, q[k].split(",")) for k in ("origin", "destination")]
    except (KeyError, ValueError):
        return {"status": "INVALID_REQUEST", "routes": []}
    if not q.get("key"):
        return {"status": "REQUEST_DENIED", "routes": [], "error_message": "The provided API key is invalid."}
    dist = km(a, b, c, d)
    n = max(102, int(dist * 10) + 2)
    pts = [(a + (c - a) * i / (n - 1), b + (d - b) * i / (n - 1)) for i in range(n)]
    steps, per = [], 25
    for s in range(0, n, per):
        chunk = pts[s:s + per]
        sd = km(*chunk[0], *chunk[-1])
        steps.append({"distance": {"text": "%.1f km" % sd, "value": round(sd * 1000)},
                      "duration": {"text": duration_text(sd / 40 * 60), "value": round(sd / 40 * 3600)},
                      "start_location": {"lat": chunk[0][0], "lng": chunk[0][1]},
                      "end_location": {"lat": chunk[-1][0], "lng": chunk[-1][1]},
                      "polyline": {"points": encode_polyline(chunk)}, "travel_mode": "DRIVING",
                      "html_instructions": "Head towards the destination"})
    leg = {"distance": {"text": "%.1f km" % dist, "value": round(dist * 1000)},
           "duration": {"text": duration_text(dist / 40 * 60), "value": round(dist / 40 * 3600)},
           "start_location": {"lat": a, "lng": b}, "end_location": {"lat": c, "lng": d}, "steps": steps}
    return {"status": "OK", "geocoded_waypoints": [], "routes": [{
        "summary": "Straight line", "legs": [leg], "overview_polyline": {"points": encode_polyline(pts)},
        "bounds": {"northeast": {"lat": max(a, c), "lng": max(b, d)}, "southwest": {"lat": min(a, c), "lng": min(b, d)}},
        "warnings": [], "waypoint_order": []}]}


def api(name, f):
    s = STATE
    if name == "app_version.php":
        return {"version": s.version}
    if name == "check_user_exist":
        mob = f.get("mobile_no", "").strip()
        if not mob:
            return {"result": "Invalid Mobile No"}
        rec = {"id": str(len(s.otps) + 1), "mob": mob, "otp": "%04d" % RNG.randrange(10000)}
        s.otps.append(rec)
        return {"result": "Already Registered" if s.user_by_mob(mob) else "Not Register", "id": rec["id"]}
    if name == "verify_otp":
        rec = s.otp_record(f.get("otp_id"), f.get("user_mobile_no", ""))
        if rec and f.get("otp") == rec["otp"]:
            rec["verified"] = True
            return {"result": "Verified"}
        return {"result": "Invalid Otp"}
    if name in ("user_login", "user_registration"):
        mob = f.get("user_mobile_no", "")
        rec = s.otp_record(f.get("otp_id"), mob)
        if not rec or not rec.get("verified"):
            return {"result": "Invalid Otp Id"}
        u = s.user_by_mob(mob)
        if name == "user_login":
            return user_json(u) if u else {"result": "Not Register"}
        if u:
            return dict(user_json(u), result="Already Registered")
        u = {"id": str(max(map(int, s.users)) + 1), "fname": f.get("fname", ""), "lname": f.get("lname", ""),
             "email": f.get("email", ""), "mob": mob, "pswd": "%08x" % RNG.getrandbits(32)}
        s.users[u["id"]] = u
        return user_json(u)
    if name in ("fetch_user_details", "update_user_info"):
        u = s.users.get(f.get("user_id"))
        if not u:
            return {"result": "User Not Found"}
        if name == "fetch_user_details":
            return user_json(u)
        u.update({k: f[k] for k in ("fname", "lname", "email") if k in f})
        return dict(user_json(u), result="Updated")
    if name in ("hotels", "hotels_lat_lon"):
        radius, found = (NEARBY_KM if name == "hotels" else ROUTE_KM), []
        for lat, lon in zip(f.get("lat", "").split("_"), f.get("long", "").split("_")):
            try:
                found += near(float(lat), float(lon), radius)
            except ValueError:
                pass
        return {"hotels": found}
    if name in ("hotel_images", "item_with_cat"):
        h = s.hotels.get(f.get("hotel_id"))
        if not h:
            return {"hotels": []}
        if name == "hotel_images":
            return {"hotels": [{"hotel_images": n} for n in h["images"]]}
        cats = list(dict.fromkeys(i["category"] for i in h["menu"]))
        return {"hotels": [{"category": i["category"], "item_name": i["name"], "item_price": i["price"], "item_id": i["id"],
                            "food_type": i["food_type"]} for i in sorted(h["menu"], key=lambda i: cats.index(i["category"]))]}
    if name == "insert_user_location":
        row = {k: f.get(k) for k in ("user_id", "cur_lat", "cur_lon", "dest_lat", "dest_lon")}
        row["id"] = str(len(s.locations) + 1)
        s.locations.append(row)
        return {"result": "Inserted", "id": row["id"]}
    if name == "new_orders":
        h, u = s.hotels.get(f.get("hotel_id")), s.users.get(f.get("user_id"))
        if not h or not u:
            return {"result": "Unknown Hotel" if not h else "Unknown User"}
        txn = f.get("transaction_id") or "TXN%d" % RNG.randrange(10 ** 9, 10 ** 10)
        o = next((o for o in s.orders if o["transaction_id"] == txn), None)
        if not o:
            o = {"order_id": str(max(int(o["order_id"]) for o in s.orders) + 1 if s.orders else 1001),
                 "transaction_id": txn, "user_id": u["id"], "hotel_id": h["id"], "order_menu": f.get("order_menu", ""),
                 "members": f.get("members", ""), "bill_amount": f.get("bill_amt", ""), "payable_amount": f.get("pay_amt", ""),
                 "order_time": order_time(f.get("order_date", ""), f.get("order_time", "")),
                 "transaction_date": datetime.now().strftime("%d/%m/%Y %I:%M %p"), "status": "Pending"}
            o["items"] = [{"item_id": i, "item_name": s.items[i][1]["name"], "quantity": q, "price": s.items[i][1]["price"]}
                          for i, _, q in (p.partition("_") for p in o["order_menu"].split("|")) if i in s.items]
            s.orders.append(o)
        return {"result": "Order Placed", "order_id": o["order_id"], "transaction_id": txn, "hotel_name": h["name"],
                "user_name": u["fname"] + " " + u["lname"], "user_mail": u["email"], "user_mob": u["mob"]}
    if name == "order_history":
        mine = [o for o in reversed(s.orders) if o["user_id"] == f.get("user_id")]
        return {"hotels": [{"transaction_id": o["transaction_id"], "payable_amount": o["payable_amount"], "order_status": o["status"],
                            "hotel_name": s.hotels[o["hotel_id"]]["name"], "transaction_date": o["transaction_date"]} for o in mine]}
    if name in ("order_details", "order_cancel"):
        o = next((o for o in s.orders if o["transaction_id"] == f.get("transaction_id")), None)
        if not o:
            return {"result": "Order Not Found"}
        if name == "order_details":
            return {"order_id": o["order_id"], "order_time": o["order_time"]}
        if o["status"] != "Pending":
            return {"result": "Order Cannot Be Cancelled"}
        o["status"] = "Cancelled_by_user"
        return {"result": "Order Cancelled"}
    return None


def admin(name, f, server):
    global STATE
    s = STATE
    if name == "version":
        if f.get("version"):
            s.version = f["version"]
        return {"version": s.version}
    if name == "otp":
        rec = next((o for o in reversed(s.otps) if o["mob"] == f.get("mob")), None)
        return rec or {"result": "No Otp"}
    if name == "order_status":
        o = next((o for o in s.orders if o["transaction_id"] == f.get("transaction_id")), None)
        if o and f.get("status"):
            o["status"] = f["status"]
        return o or {"result": "Order Not Found"}
    if name == "state":
        return {"version": s.version, "users": list(s.users.values()), "orders": s.orders, "locations": s.locations,
                "uploads": s.uploads}
    if name == "reset":
        STATE = State()
        return {"result": "Reset"}
    if name == "shutdown":
        threading.Thread(target=server.shutdown).start()
        return {"result": "Stopping"}
    return None


def png(name, w=400, h=240):
    hue = zlib.crc32(name.encode()) % 360 / 360.0
    i, fr = int(hue * 6), hue * 6 % 1
    rgb = [(1, fr, 0), (1 - fr, 1, 0), (0, 1, fr), (0, 1 - fr, 1), (fr, 0, 1), (1, 0, 1 - fr)][i]
    px = bytes(int(60 + 160 * c) for c in rgb)
    raw = (b"\0" + px * w) * h
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def send(self, code, body, ctype="application/json; charset=utf-8"):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.send_header("Cache-Control", "no-store")
        self.end_headers()
        self.wfile.write(body)

    def body(self):
        if "chunked" in self.headers.get("Transfer-Encoding", ""):
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                data += self.rfile.read(size)
                self.rfile.readline()
                if not size:
                    return data
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def handle_any(self):
        url = urlsplit(self.path)
        data = self.body() if self.command == "POST" else b""
        f = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        path = url.path
        if path == "/1/upload":
            try:
                event = json.loads(data or b"null")
                events = event["d"]
            except (ValueError, TypeError, KeyError):
                return self.send(400, {"status": "fail", "error": "Expected a JSON object with an array d"})
            with LOCK:
                STATE.uploads.append(event)
            return self.send(200, {"status": "success", "processed": len(events), "unprocessed": []})
        f.update({k: v[0] for k, v in parse_qs(data.decode("utf-8", "replace"), keep_blank_values=True).items()})
        if path == "/maps/api/directions/json":
            return self.send(200, directions(f))
        if path.startswith(("/hotel_pic/hotel_images/", "/hotel_display_pic/hotel_images/", "/wp-content/uploads/")):
            name = path.rsplit("/", 1)[-1]
            if path.startswith("/wp-content/") or name in STATE.images:
                return self.send(200, png(name), "image/png")
        parts = path.strip("/").split("/")
        with LOCK:
            if len(parts) == 2 and parts[0] == "api":
                answer = api(parts[1], f)
            elif len(parts) == 2 and parts[0] == "_admin":
                answer = admin(parts[1], f, self.server)
            else:
                answer = None
        self.send(200, answer) if answer is not None else self.send(404, {"result": "Not Found"})

    do_GET = do_POST = handle_any

    def log_message(self, fmt, *args):
        print("%s %s" % (self.headers.get("Host", "-") if hasattr(self, "headers") else "-", fmt % args), flush=True)


class Server(ThreadingHTTPServer):
    daemon_threads = True

    def handle_error(self, request, client_address):
        print("connection from %s:%s ended: %s" % (client_address + (sys.exc_info()[1],)), flush=True)


def main():
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(os.path.join(ROOT, "target", "backend", "server.pem"))
    server = Server(("127.0.0.1", 443), Handler)
    server.socket = ctx.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
    print("backend stand-in on https://127.0.0.1:443, version %s" % STATE.version, flush=True)
    server.serve_forever()
    server.server_close()


if __name__ == "__main__":
    main()
