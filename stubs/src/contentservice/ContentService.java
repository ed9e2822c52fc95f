// Stand-in for the app's content web service (ServiceConstants' SOAP service on content.example),
// which can't be had here. A small HTTP server on the JDK alone, on 127.0.0.1:80: it answers the
// six web methods the app calls with SOAP 1.1 replies built from the data files in stubs/content,
// serves the files under stubs/content/www, and keeps each group quote request it gets.
// stubs/hosts, given as -Djdk.net.hosts.file, points content.example at it.
package contentservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class ContentService {

	private static final Path DATA = Paths.get("stubs", "content");
	private static final List<Map<String, String>> groupRequests =
			Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", ContentService::handle);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** The acceptGrpRequests calls received, each as its fields by name. */
	public static List<Map<String, String>> getGroupRequests() {
		return groupRequests;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		byte[] request = exchange.getRequestBody().readAllBytes();
		if ("POST".equals(exchange.getRequestMethod())) {
			answerSoap(exchange, request);
			return;
		}
		Path file = DATA.resolve("www").resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
		if (file.startsWith(DATA.resolve("www")) && Files.isRegularFile(file)) {
			String name = file.getFileName().toString();
			send(exchange, 200, name.endsWith(".pdf") ? "application/pdf" : "image/png", Files.readAllBytes(file));
		} else {
			send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void answerSoap(HttpExchange exchange, byte[] request) throws IOException {
		Element method;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element body = (Element) factory.newDocumentBuilder().parse(new ByteArrayInputStream(request))
					.getDocumentElement().getElementsByTagNameNS("*", "Body").item(0);
			method = firstElement(body.getFirstChild());
		} catch (Exception e) {
			send(exchange, 400, "text/plain", "Not a SOAP request".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String name = method.getLocalName();
		String result;
		if ("acceptGrpRequests".equals(name)) {
			Map<String, String> fields = new LinkedHashMap<String, String>();
			for (Element field = firstElement(method.getFirstChild()); field != null;
					field = firstElement(field.getNextSibling())) {
				fields.put(field.getLocalName(), field.getTextContent().trim());
			}
			groupRequests.add(fields);
			boolean complete = !fields.getOrDefault("name", "").isEmpty() && !fields.getOrDefault("phone", "").isEmpty();
			result = complete ? "success" : "failure";
		} else if (name.matches("\\w+") && Files.isRegularFile(DATA.resolve(name + ".xml"))) {
			result = new String(Files.readAllBytes(DATA.resolve(name + ".xml")), StandardCharsets.UTF_8).trim();
		} else {
			send(exchange, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Client</faultcode>"
					+ "<faultstring>Unknown method " + name + "</faultstring></soap:Fault>"));
			return;
		}
		send(exchange, 200, "text/xml; charset=utf-8", envelope("<" + name + "Response xmlns=\"http://tempuri.org/\"><"
				+ name + "Result>" + result + "</" + name + "Result></" + name + "Response>"));
	}

	private static Element firstElement(Node node) {
		while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
			node = node.getNextSibling();
		}
		return (Element) node;
	}

	private static byte[] envelope(String body) {
		return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
