/*
 * Stand-in for the chat service's feedback webhook that IdobataClient posts to. It takes the
 * form-encoded "source" field on any path, prints it, appends it to a file and answers {}.
 *
 * Run: java stubs/feedback-hook/FeedbackHookServer.java <port> [file]
 * (file defaults to feedback-hook.txt in the temp folder), then start the app with
 * -Didobata.endpoint=http://127.0.0.1:<port>/hook/
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class FeedbackHookServer {

  public static void main(String[] args) throws IOException {
    final int port = Integer.parseInt(args[0]);
    final Path file = args.length > 1 ? Paths.get(args[1])
        : Paths.get(System.getProperty("java.io.tmpdir"), "feedback-hook.txt");
    final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> handle(exchange, file));
    server.start();
    System.out.println("Feedback hook on http://127.0.0.1:" + port + "/, keeping to " + file);
  }

  private static void handle(HttpExchange exchange, Path file) throws IOException {
    final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    String source = null;
    for (String pair : body.split("&")) {
      final int eq = pair.indexOf('=');
      if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("source")) {
        source = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      }
    }
    if (!"POST".equals(exchange.getRequestMethod()) || source == null) {
      reply(exchange, 400, "{\"error\":\"POST a form with a source field\"}");
      return;
    }
    synchronized (FeedbackHookServer.class) {
      System.out.println(exchange.getRequestURI().getPath() + ": " + source);
      Files.writeString(file, source + System.lineSeparator(), StandardCharsets.UTF_8,
          StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
    reply(exchange, 200, "{}");
  }

  private static void reply(HttpExchange exchange, int status, String json) throws IOException {
    final byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
