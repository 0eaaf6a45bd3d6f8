// Stand-in server (see StandInServer): the requests of the Special tab: feature libraries, archive, front pages, people, organisations, study (issue 10).
package standin;

final class SpecialRoutes {

    static void register(StandInServer s) {
    }
}
