// Stand-in server (see StandInServer): the requests of articles: detail, like, collect, comment, report, download, proofreading (issue 9).
package standin;

final class ArticleRoutes {

    static void register(StandInServer s) {
    }
}
