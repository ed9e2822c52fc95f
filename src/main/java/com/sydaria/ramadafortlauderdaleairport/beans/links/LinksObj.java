package com.sydaria.ramadafortlauderdaleairport.beans.links;

/**
 * One link entry. Every field, including the IDs and timeStamp, is kept as an unparsed String.
 */
public class LinksObj {

    private String pageMasterID;
    private String timeStamp;
    private String status;
    private String linkurl;
    private String linksMasterID;
    private String pagetitle;
    private String linktype;

    /**
     * 
     * @return
     *     The pageMasterID
     */
    public String getPageMasterID() {
	return pageMasterID;
    }

    /**
     * 
     * @param pageMasterID
     *     The pageMasterID
     */
    public void setPageMasterID(String pageMasterID) {
	this.pageMasterID = pageMasterID;
    }

    /**
     * 
     * @return
     *     The timeStamp
     */
    public String getTimeStamp() {
	return timeStamp;
    }

    /**
     * 
     * @param timeStamp
     *     The timeStamp
     */
    public void setTimeStamp(String timeStamp) {
	this.timeStamp = timeStamp;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
	return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
	this.status = status;
    }

    /**
     * 
     * @return
     *     The linkurl
     */
    public String getLinkurl() {
	// The value here has already had its slashes unescaped by setLinkurl. It stays null until that
	// setter is called.
	return linkurl;
    }

    /**
     * 
     * @param linkurl
     *     The linkurl
     */
    public void setLinkurl(String linkurl) {
	this.linkurl = linkurl.replace("\\/", "/");
    }

    /**
     * 
     * @return
     *     The linksMasterID
     */
    public String getLinksMasterID() {
	return linksMasterID;
    }

    /**
     * 
     * @param linksMasterID
     *     The linksMasterID
     */
    public void setLinksMasterID(String linksMasterID) {
	this.linksMasterID = linksMasterID;
    }

    /**
     * 
     * @return
     *     The pagetitle
     */
    public String getPagetitle() {
	return pagetitle;
    }

    /**
     * 
     * @param pagetitle
     *     The pagetitle
     */
    public void setPagetitle(String pagetitle) {
	this.pagetitle = pagetitle;
    }

    /**
     * 
     * @return
     *     The linktype
     */
    public String getLinktype() {
	return linktype;
    }

    /**
     * 
     * @param linktype
     *     The linktype
     */
    public void setLinktype(String linktype) {
	this.linktype = linktype;
    }

    @Override
    public String toString() {
	return "LinksObj [pageMasterID = " + pageMasterID + ", timeStamp = " + timeStamp + ", status = " + status + ", linkurl = " + linkurl
		+ ", linksMasterID = " + linksMasterID + ", pagetitle = " + pagetitle + ", linktype = " + linktype + "]";
    }

}
