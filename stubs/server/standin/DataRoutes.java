// Stand-in server (see StandInServer): the requests of the Data tab: statistics, hot words, map, media, issue analysis, search (issue 8).
package standin;

final class DataRoutes {

    static void register(StandInServer s) {
    }
}
