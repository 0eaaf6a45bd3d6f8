// Stand-in server (see StandInServer): the requests of the Ranking tab: banner, billboards, hot news, media matrix, outlets, subscriptions (issue 11).
package standin;

final class RankingRoutes {

    static void register(StandInServer s) {
    }
}
