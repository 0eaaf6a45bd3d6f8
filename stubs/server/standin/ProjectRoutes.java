// Stand-in server (see StandInServer): the requests of the Project tab: custom topics, categories, projects, terms (issue 12).
package standin;

final class ProjectRoutes {

    static void register(StandInServer s) {
    }
}
