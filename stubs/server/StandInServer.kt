// Stand-in for the app's own server (ApiService's endpoints), which can't be had. It does the work itself: it
// issues users and tokens, stores uploaded records, feedback and push tokens, and serves articles, recipes,
// news, goods and the version from the data files in stubs/server/data, and each news' page (a GET). Every POST's
// answer is {code, message, data}, code 0 when OK. Start it with start() (tests) or main (runs) and point the app's
// setting health.api.url at its URL.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.UUID

class StandInServer(
    private val dataDir: File = File(System.getProperty("health.server.data") ?: "stubs/server/data"),
    /** Records per syncData page. */
    private val syncPage: Int = 50,
    /** Recipes per recipeList page. */
    private val recipePage: Int = 10,
    /** News per news list page. */
    private val newsPage: Int = 10,
) {
    private class Record(val kind: String, val cid: Long, val seq: Long, val json: JsonObject)

    private val gson = Gson()
    private var http: HttpServer? = null
    private var baseUrl = ""
    private var lastUserId = 0L
    private var lastSid = 0L
    private var lastSequence = 0L
    private var lastToken: String? = null
    private val users = HashMap<Long, JsonObject>()
    private val powers = HashMap<Long, JsonObject>()
    private val tokens = HashMap<String, Long>()
    private val thirdAccounts = HashMap<String, Long>()
    private val records = HashMap<Long, MutableList<Record>>()

    /** What was stored: feedback as sent, push tokens and attribution info by user id. */
    val feedback = ArrayList<JsonObject>()
    val pushTokens = HashMap<Long, String>()
    val afInfo = HashMap<Long, JsonObject>()

    /** Starts on this machine's loopback address (port 0: a free one) and answers its base URL. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
        http = server
        baseUrl = "http://localhost:${server.address.port}/"
        return baseUrl
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET") return newsOriginal(exchange)
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject()
        val reply = synchronized(this) {
            if (exchange.requestMethod != "POST") fail(405, "POST only")
            else route(exchange.requestURI.path, body, caller(exchange))
        }
        send(exchange, 200, "application/json", gson.toJson(reply))
    }

    /** A news' original page (GET /news/page/{news_id}, the url that news.json gives it): its title and text. */
    private fun newsOriginal(exchange: HttpExchange) {
        val id = exchange.requestURI.path.removePrefix("/news/page/").toIntOrNull()
        val news = readData("news.json").asJsonArray.map { it.asJsonObject }.firstOrNull { it.int("news_id") == id }
            ?: return send(exchange, 404, "text/plain", "no such page")
        val html = "<html><body><h1>${news.str("title")}</h1><p>${news.str("content")}</p></body></html>"
        send(exchange, 200, "text/html", html)
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, text: String) {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * The calling user: the header whose value is a live token; the app can't name its token header (the name
     * is a hidden string), so without one the latest live token issued stands for this machine's one device.
     */
    private fun caller(exchange: HttpExchange): Long? {
        val sent = exchange.requestHeaders.values.flatten().firstOrNull { it in tokens }
        return tokens[sent ?: lastToken]
    }

    private fun route(path: String, body: JsonObject, user: Long?): JsonObject = when (path.trimEnd('/')) {
        "/api/initApp" -> issue(newUser(body.int("type")))
        "/accountApi/thirdLogin" -> thirdLogin(body)
        "/interface/articleList" -> articleList(body)
        "/interface/articleDetail" -> articleDetail(body)
        "/api/sys/recipeList" -> recipeList(body)
        "/news/list" -> newsList(body)
        "/interface/getNewVersion" -> ok(readData("version.json"))
        "/interface/userFeedback" -> userFeedback(body)
        "/api/pay/queryPayGoods" -> ok(JsonObject().apply { add("goods", readData("goods.json")) })
        else -> if (user == null) fail(401, "no user: call initApp or thirdLogin") else userCall(path, body, user)
    }

    private fun userCall(path: String, body: JsonObject, user: Long): JsonObject = when (path.trimEnd('/')) {
        "/api/pay/getUserPower" -> ok(JsonObject().apply { add("user_power", powers[user]) })
        "/api/user/uploadData" -> upload(body, user)
        "/api/user/syncData" -> syncData(body, user)
        "/api/user/fcmToken" -> {
            val token = body.str("token")
            if (token.isEmpty()) fail(400, "token is empty")
            else ok(JsonObject().apply { pushTokens[user] = token; addProperty("user_id", user.toString()) })
        }
        "/api/user/updateAfInfo" -> ok(JsonNull.INSTANCE.also { afInfo[user] = body })
        "/api/user/logout" -> ok(JsonNull.INSTANCE.also {
            tokens.entries.removeIf { it.value == user }
            if (lastToken != null && lastToken !in tokens) lastToken = null
        })
        else -> fail(404, "no such call: $path")
    }

    private fun newUser(accountType: Int): Long {
        val id = ++lastUserId
        val now = System.currentTimeMillis()
        users[id] = JsonObject().apply {
            addProperty("user_id", id); addProperty("account_type", accountType); addProperty("user_type", accountType)
            addProperty("reg_time", now); addProperty("last_time", now); addProperty("is_new_user", 1)
        }
        // The stand-in sells nothing: the power it keeps is never paid.
        powers[id] = JsonObject().apply {
            addProperty("subscription_status", 0); addProperty("is_vip", 0); addProperty("vip_expire_time", 0)
            addProperty("vip_left_second", 0); addProperty("life_time_flag", 0); add("item_id", JsonNull.INSTANCE)
        }
        return id
    }

    private fun issue(user: Long): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user
        lastToken = token
        return ok(JsonObject().apply { add("user", users[user]); add("user_power", powers[user]); addProperty("token", token) })
    }

    private fun thirdLogin(body: JsonObject): JsonObject {
        val type = body.int("user_type")
        val account = body.str("account_id")
        if (account.isEmpty() || body.str("access_token").isEmpty()) return fail(400, "account or access token is empty")
        val key = "$type:$account"
        val known = thirdAccounts[key]
        if (known != null) users.getValue(known).apply {
            addProperty("is_new_user", 0); addProperty("last_time", System.currentTimeMillis())
        }
        return issue(known ?: newUser(type).also { thirdAccounts[key] = it })
    }

    private fun upload(body: JsonObject, user: Long): JsonObject {
        val data = body.get("sync_data")?.takeIf { it.isJsonObject }?.asJsonObject ?: return fail(400, "no sync_data")
        val stored = records.getOrPut(user) { ArrayList() }
        for (kind in KINDS) {
            val rows = data.get(kind)?.takeIf { it.isJsonArray }?.asJsonArray ?: continue
            for (row in rows) {
                val json = row.asJsonObject.deepCopy()
                val cid = json.get("cid").asLong
                val old = stored.firstOrNull { it.kind == kind && it.cid == cid }
                if (old != null) stored.remove(old)
                json.addProperty("sid", old?.json?.get("sid")?.asLong ?: ++lastSid)
                stored.add(Record(kind, cid, ++lastSequence, json))
            }
        }
        return ok(JsonNull.INSTANCE)
    }

    private fun syncData(body: JsonObject, user: Long): JsonObject {
        val after = body.get("sequence")?.asLong ?: 0L
        val newer = records[user].orEmpty().filter { it.seq > after }.sortedBy { it.seq }
        val page = newer.take(syncPage)
        val data = JsonObject()
        for (kind in KINDS) data.add(kind, JsonArray().apply { page.filter { it.kind == kind }.forEach { add(it.json) } })
        return ok(JsonObject().apply {
            add("sync_data", data)
            addProperty("max_sequence", page.lastOrNull()?.seq ?: after)
            addProperty("more", if (newer.size > page.size) 1 else 0)
        })
    }

    private fun articleList(body: JsonObject): JsonObject {
        val types = body.get("type_list")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
        val list = JsonArray()
        readData("articles.json").asJsonArray.filter { types.isEmpty() || it.asJsonObject.int("type") in types }
            .forEach { list.add(it) }
        return ok(JsonObject().apply { add("list", list) })
    }

    private fun articleDetail(body: JsonObject): JsonObject {
        val id = body.int("id")
        val article = readData("articles.json").asJsonArray.firstOrNull { it.asJsonObject.int("id") == id }
            ?: return fail(404, "no article $id")
        return ok(JsonObject().apply { add("articles", article) })
    }

    private fun recipeList(body: JsonObject): JsonObject {
        val pageNo = maxOf(1, body.int("page_no"))
        val page = JsonArray()
        readData("recipes.json").asJsonArray.drop((pageNo - 1) * recipePage).take(recipePage).forEach { page.add(it) }
        return ok(JsonObject().apply { add("recipeList", page) })
    }

    /** The news of the feed `type` after the page token (the offset into the list; none: the first page). */
    private fun newsList(body: JsonObject): JsonObject {
        val type = body.int("type")
        val from = body.str("token").toIntOrNull() ?: 0
        val all = readData("news.json").asJsonArray.filter { it.asJsonObject.int("type") == type }
        val page = JsonArray()
        // a news' url names its page on this server (newsOriginal)
        all.drop(from).take(newsPage).forEach { news ->
            page.add(news.asJsonObject.apply { addProperty("url", URI(baseUrl).resolve(str("url")).toString()) })
        }
        val next = from + page.size()
        return ok(JsonObject().apply {
            addProperty("token", if (next < all.size) next.toString() else "")
            add("list", page)
        })
    }

    private fun userFeedback(body: JsonObject): JsonObject {
        if (body.str("content").isBlank()) return fail(400, "content is empty")
        feedback.add(body)
        return ok(JsonObject().apply { addProperty("result", "stored") })
    }

    private fun readData(name: String): JsonElement = JsonParser.parseString(File(dataDir, name).readText())

    private fun ok(data: JsonElement?) = JsonObject().apply {
        addProperty("code", 0); addProperty("message", ""); add("data", data ?: JsonNull.INSTANCE)
    }

    private fun fail(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code); addProperty("message", message); add("data", JsonNull.INSTANCE)
    }

    private fun JsonObject.int(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
    private fun JsonObject.str(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    companion object {
        /** The record lists of SyncData, as the app's Gson writes them. */
        val KINDS = listOf("pressure", "heartRate", "bloodGlucose")
    }
}

/** Runs the stand-in server: `[port]` (default: a free one); prints the base URL to set as health.api.url. */
fun main(args: Array<String>) {
    val url = StandInServer().start(args.firstOrNull()?.toInt() ?: 0)
    println("health.api.url=$url")
}
