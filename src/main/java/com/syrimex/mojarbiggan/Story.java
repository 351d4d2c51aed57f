package com.syrimex.mojarbiggan;

/**
 * Mutable holder with no validation: each getter returns whatever its setter last stored,
 * including null.
 */
public class Story {
	/**
	 * Stays 0 until setId is called, so an unset id looks the same as an id of 0.
	 */
	private int id;
	/**
	 * String fields start as null, not empty, so callers must handle null before use.
	 */
	private String writerName;
	private String storyName;
	private String storyDescription;
	private String poemDetail;
	private String fileName;
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the writerName
	 */
	public String getWriterName() {
		return writerName;
	}
	/**
	 * @param writerName the writerName to set
	 */
	public void setWriterName(String writerName) {
		this.writerName = writerName;
	}
	/**
	 * @return the storyName
	 */
	public String getStoryName() {
		return storyName;
	}
	/**
	 * @param storyName the storyName to set
	 */
	public void setStoryName(String storyName) {
		this.storyName = storyName;
	}
	/**
	 * @return the storyDescription
	 */
	public String getStoryDescription() {
		return storyDescription;
	}
	/**
	 * @param storyDescription the storyDescription to set
	 */
	public void setStoryDescription(String storyDescription) {
		this.storyDescription = storyDescription;
	}
	/**
	 * @return the poemDetail
	 */
	public String getPoemDetail() {
		return poemDetail;
	}
	/**
	 * @param poemDetail the poemDetail to set
	 */
	public void setPoemDetail(String poemDetail) {
		this.poemDetail = poemDetail;
	}
	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}
	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

}
