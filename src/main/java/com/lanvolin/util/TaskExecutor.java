/*
 * Provides one shared pool of two threads for running Runnable tasks in the background;
 * getInstance creates it on first call, and execute queues tasks that wait while both threads are
 * busy.
 */
package com.lanvolin.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
	private static TaskExecutor instance;
	private ExecutorService executor;  
    
	/** 
	 * 单实例
	 * @return
	 */
	public static TaskExecutor getInstance() {  
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;  
    }  
    
    private TaskExecutor() {  
    	/** 
    	 * 线程池可同时执行的线程数量
    	 */
    	int executorSize = 2;
    	
        executor = Executors.newFixedThreadPool(executorSize);  
    }  
    
    public void execute(Runnable task) {  
        executor.execute(task);  
    }  
}
