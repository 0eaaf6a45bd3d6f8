package cn.brivator.zhkzhx.utils.appupdate;

/**
 * @description: 下载进度
 */
public interface ProgressListener {
    /**
     * 进度监听
     *
     * @param progress  当前进度
     * @param total     文件总大小
     * @param done      是否完成
     */
    void onProgress(long progress, long total, boolean done);
}
