package stubserver;

/**
 * The stand-in server's route table: each part adds one line here for its own routes class,
 * which names its hosts (StubServer.hosts) and paths (StubServer.route).
 */
final class Routes {
    private Routes() {
    }

    static void addAll() {
        ConfigRoutes.add();  // cloud config, country, postload reports (stubs)
        LogRoutes.add();     // event logs and crashes (stubs)
        AccountRoutes.add(); // login, account, tasks, withdraw, bind, logout, suggestions (stubs)
        PhotoRoutes.add();   // photo templates, material library, likes, reports, uploads (photo)
        UpgradeRoutes.add(); // latest release for the update check (cmlib)
        QuizRoutes.add();    // idiom challenge, daily questions, brain teasers (quiz)
        WeatherRoutes.add(); // weather forecasts per place and time, weather videos (weather)
        ContentRoutes.add(); // jokes, learning, cookbook menus and health, the video feed (content)
        CoupletRoutes.add(); // couplet lists, knowledge articles, fill-in questions (quiz)
    }
}
