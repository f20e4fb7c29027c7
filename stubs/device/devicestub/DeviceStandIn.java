// Stand-in for the device and the cloud service that commands it, which can't be had here. It is
// not that service: a plain HTTP server on this machine that keeps one device's state in memory,
// seeded from stubs/device/device.json, and answers the app's requests (network/FunctionApi and
// HttpControl) from that state. Run alone: see the README.
package devicestub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class DeviceStandIn {
  /** Where each command that the app reads by name is kept: its ARM group and key. */
  private static final Map<String, String[]> COMMANDS =
      Map.of("OnOffCmdSeting", new String[] {"71", "0"});

  private final JsonObject state;
  private final HttpServer server;

  /** Serves the state in seed on 127.0.0.1 at port (0 for a free one); call start(). */
  public DeviceStandIn(Path seed, int port) throws IOException {
    state = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/device/", this::handle);
  }

  public DeviceStandIn() throws IOException {
    this(Path.of("stubs/device/device.json"), 0);
  }

  public DeviceStandIn start() {
    server.start();
    return this;
  }

  public void stop() {
    server.stop(0);
  }

  /** The base URL that the app's HttpControl.baseUrl takes. */
  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public String serialNumber() {
    return state.get("sn").getAsString();
  }

  /** A part of the state ("config", "arm", "status", "users"), for a look at what was set. */
  public synchronized JsonObject get(String part) {
    return state.getAsJsonObject(part).deepCopy();
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String[] path = exchange.getRequestURI().getPath().split("/");
    JsonObject reply;
    if (path.length < 4) {
      reply = error(2, "Invalid parameters");
    } else if (!path[2].equals(serialNumber())) {
      reply = error(-1, "Device not found");
    } else {
      JsonObject body = new JsonObject();
      if ("POST".equals(exchange.getRequestMethod())) {
        body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
            StandardCharsets.UTF_8)).getAsJsonObject();
      }
      reply = answer(String.join("/", java.util.Arrays.copyOfRange(path, 3, path.length)),
          exchange.getRequestURI().getQuery(), body);
    }
    if (reply == null) {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonObject answer(String request, String query, JsonObject body) {
    JsonObject reply = error(0, null);
    switch (request) {
      case "config":
        merge(state.getAsJsonObject("config"), body);
        return with(reply, state.getAsJsonObject("config"));
      case "arm":
        mergeGroups(body);
        reply.add("Config", state.getAsJsonObject("arm").deepCopy());
        return reply;
      case "compatible":
        if (body.has("ems_config")) {
          merge(state.getAsJsonObject("config"), body.remove("ems_config").getAsJsonObject());
        }
        mergeGroups(body);
        return reply;
      case "status":
        return with(reply, state.getAsJsonObject("status"));
      case "cmd":
        String name = query == null ? "" : query.replaceFirst("^name=", "");
        String[] place = COMMANDS.get(name);
        JsonObject group = place == null ? null : state.getAsJsonObject("arm").getAsJsonObject(place[0]);
        reply.add(name, group != null && group.has(place[1]) ? group.get(place[1]) : new Gson().toJsonTree(-1));
        return reply;
      case "users":
        reply.add("list", state.getAsJsonObject("users").deepCopy());
        return reply;
      case "users/delete":
        return deleteUser(body.has("email") ? body.get("email").getAsString() : "") ? reply
            : error(3, "The user does not exist");
      default:
        return null;
    }
  }

  private boolean deleteUser(String email) {
    for (Map.Entry<String, JsonElement> kind : state.getAsJsonObject("users").entrySet()) {
      JsonArray users = kind.getValue().getAsJsonArray();
      for (int i = 0; i < users.size(); i++) {
        if (users.get(i).getAsJsonObject().get("Email").getAsString().equals(email)) {
          users.remove(i);
          return true;
        }
      }
    }
    return false;
  }

  /** Each posted ARM group's keys go into the group of that number. */
  private void mergeGroups(JsonObject groups) {
    JsonObject arm = state.getAsJsonObject("arm");
    for (Map.Entry<String, JsonElement> group : groups.entrySet()) {
      if (!arm.has(group.getKey())) {
        arm.add(group.getKey(), new JsonObject());
      }
      merge(arm.getAsJsonObject(group.getKey()), group.getValue().getAsJsonObject());
    }
  }

  private static void merge(JsonObject into, JsonObject from) {
    from.entrySet().forEach(entry -> into.add(entry.getKey(), entry.getValue()));
  }

  private static JsonObject with(JsonObject reply, JsonObject values) {
    merge(reply, values);
    return reply;
  }

  private static JsonObject error(int code, String msg) {
    JsonObject reply = new JsonObject();
    reply.addProperty("error", code);
    if (msg != null) {
      reply.addProperty("msg", msg);
    }
    return reply;
  }

  /** Runs alone: java devicestub.DeviceStandIn [port] [seed.json]. */
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Path seed = Path.of(args.length > 1 ? args[1] : "stubs/device/device.json");
    DeviceStandIn standIn = new DeviceStandIn(seed, port).start();
    System.out.println("Device " + standIn.serialNumber() + " answers at " + standIn.baseUrl());
  }
}
