// Stand-in server (see StandInServer): the requests of the Mine tab: live and vote, recommendations, collections, comments, history, messages (issue 13).
package standin;

final class MineRoutes {

    static void register(StandInServer s) {
    }
}
