/*
 * Builds a help-viewer panel that shows HTML pages from a Help folder under the current directory.
 * The address field and an HTML editor pane are laid out first by initComponents, then regrouped
 * by the constructor. The start page is then loaded with one retry, and a hyperlink listener is
 * attached. Four side buttons each load a fixed page through the same load-and-retry steps.
 * re_set_URL returns the viewer to the index page.
 */
package IxbeNor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/* ヘルプ表示用パネル*/

public class EditorPaneFramePSEC extends JPanel{
	private JPanel jPanel1;
	private JPanel jPanel3;
	private JPanel jPanel4;
	/**
	 * Shows the address of the current page and also supplies the string passed to setPage, so it
	 * must be set before each load.
	 */
	private JTextField Help_URL_;
	private JPanel jPanel2;
	private JButton jBIndex_;
	private JButton jBBasic_;
	private JButton jBScience_;
	private JButton jBSolver_;
	private JPanel jPanel5;
	private JScrollPane jScrollPane1;
	/**
	 * Renders the help HTML and fires the hyperlink events handled in the constructor.
	 */
	private JEditorPane jEditorPaneHTM_;
	
	/**
	 * EditorPaneFrame コンストラクタ
	 */
	public EditorPaneFramePSEC(){
		/* 各パネルの設定 */
		initComponents();
		// Relative file URL: the page is looked up as Help/index.htm under the current directory.
		Help_URL_.setText("file:./Help/index.htm");
		Help_URL_.setEditable(false);
		// A JEditorPane delivers hyperlink events only while it is not editable, so the listener
		// below depends on this line.
		jEditorPaneHTM_.setEditable(false);
		url_check_W=true;
		url_check_U=true;
		try{
			jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
		}catch (IOException e){
			// On failure the same address is loaded a second time; url_check_W records that the
			// first try failed.
			Help_URL_.setText("file:./Help/index.htm");
			url_check_W=false;
		}
		if (url_check_W==false){
			try{
				jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
				url_check_U=false;
			}catch (IOException e){
				// Both tries failed: the field reads "file:./Help/index.htm >>>> Not Found" and
				// the pane shows no page.
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
//	jEditorPaneHTM_ クリック時の動作
		jEditorPaneHTM_.addHyperlinkListener(
			new HyperlinkListener(){
				// Listener state; the flag is set back to true on each click before loading.
				boolean Hurl_check_U=true;
				String Hurl_text_U="";
				public void hyperlinkUpdate(HyperlinkEvent ee){
					// Only clicks (ACTIVATED) load a page; mouse-over ENTERED and EXITED events
					// are ignored.
					if (ee.getEventType() == HyperlinkEvent.EventType.ACTIVATED){
						Hurl_check_U=true;
						try {
							// The path is taken before setPage, so the field can show the address
							// even when loading fails.
							Hurl_text_U=ee.getURL().getPath();
							jEditorPaneHTM_.setPage(ee.getURL()); // URL の表示
						}catch (IOException e){
							Hurl_check_U=false;
						}
					if (Hurl_check_U==true){
						Help_URL_.setText("file:./"+Hurl_text_U);
					}else{
						Help_URL_.setText("file:./"+Hurl_text_U+" >>>> Not Found");
					}
				}
			}
		});
		// Must run after initComponents: a Swing component has one parent, so this moves the
		// editor out of jScrollPane1, and BorderLayout lays out the new scroll pane in CENTER
		// instead of jPanel5.
		add(new JScrollPane(jEditorPaneHTM_),BorderLayout.CENTER);
		JPanel panel =new JPanel();
//		ペイン 2.URL ﾊﾟﾈﾙ 追加
		panel.add(Help_URL_);
		// Help_URL_ was likewise moved out of jPanel3; this panel takes the NORTH region in place
		// of jPanel1.
		add(panel,BorderLayout.NORTH);
	}
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        Help_URL_ = new JTextField(30);
        jPanel2 = new JPanel();
        jBIndex_ = new JButton();
        jBBasic_ = new JButton();
        jBScience_ = new JButton();
        jBSolver_ = new JButton();
        jPanel5 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jEditorPaneHTM_ = new JEditorPane();

        setLayout(new BorderLayout());

        // Preferred size 650 by 350 pixels.
        setPreferredSize(new Dimension(650, 350));
        jPanel1.setLayout(new BorderLayout());

        jPanel3.add(jPanel4);

        Help_URL_.setText("http://");
        jPanel3.add(Help_URL_);

        jPanel1.add(jPanel3, BorderLayout.CENTER);

        add(jPanel1, BorderLayout.NORTH);

        // Nine fixed rows for four buttons, so each button is one ninth of the height and the
        // lower five rows stay empty.
        jPanel2.setLayout(new GridLayout(9, 1));

        jBIndex_.setText("Index");
        // Each button's listener calls a handler that loads one fixed page from the Help folder.
        jBIndex_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBIndex_ActionPerformed(evt);
            }
        });

        jPanel2.add(jBIndex_);

        jBBasic_.setText("Basic");
        jBBasic_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBBasic_ActionPerformed(evt);
            }
        });

        jPanel2.add(jBBasic_);

        jBScience_.setText("Science");
        jBScience_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBScience_ActionPerformed(evt);
            }
        });

        jPanel2.add(jBScience_);

        jBSolver_.setText("Solver");
        jBSolver_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBSolver_ActionPerformed(evt);
            }
        });

        jPanel2.add(jBSolver_);

        add(jPanel2, BorderLayout.WEST);

        jPanel5.setLayout(new GridLayout(1, 1));

        jScrollPane1.setViewportView(jEditorPaneHTM_);

        jPanel5.add(jScrollPane1);

        add(jPanel5, BorderLayout.CENTER);

    }//GEN-END:initComponents

    /**
     * Uses the same load-and-retry steps as the constructor, but records them in the Furl flags
     * rather than the url flags.
     */
    private void jBSolver_ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBSolver_ActionPerformed
        Help_URL_.setText("file:./Help/Solver.htm");
        try{
            jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
        }catch (IOException e){
			Help_URL_.setText("file:./Help/Solver.htm");
           	Furl_check_W=false;
        }
        if (Furl_check_W==false){
	            try{
	                jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
	                Furl_check_U=false;
	            }catch (IOException e){
	                Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
	            }
        }
    }//GEN-LAST:event_jBSolver_ActionPerformed

    private void jBScience_ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBScience_ActionPerformed
        Help_URL_.setText("file:./Help/Science.htm");
        try{
            jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
        }catch (IOException e){
			Help_URL_.setText("file:./Help/Science.htm");
           	Furl_check_W=false;
        }
        if (Furl_check_W==false){
	            try{
	                jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
	                Furl_check_U=false;
	            }catch (IOException e){
	                Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
	            }
        }
    }//GEN-LAST:event_jBScience_ActionPerformed

    private void jBBasic_ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBBasic_ActionPerformed
        Help_URL_.setText("file:./Help/Basic.htm");
        try{
            jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
        }catch (IOException e){
			Help_URL_.setText("file:./Help/Basic.htm");
           	Furl_check_W=false;
        }
        if (Furl_check_W==false){
	            try{
	                jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
	                Furl_check_U=false;
	            }catch (IOException e){
	                Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
	            }
        }
    }//GEN-LAST:event_jBBasic_ActionPerformed

    private void jBIndex_ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jBIndex_ActionPerformed
        Help_URL_.setText("file:./Help/index.htm");
        try{
            jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
        }catch (IOException e){
			Help_URL_.setText("file:./Help/index.htm");
           	Furl_check_W=false;
        }
        if (Furl_check_W==false){
	            try{
	                jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
	                Furl_check_U=false;
	            }catch (IOException e){
	                Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
	            }
        }
    }//GEN-LAST:event_jBIndex_ActionPerformed

    /**
     * 表示をヘルプの目次に戻す
     */
    public void re_set_URL() {
        // Repeats the constructor's start-up load and resets the url flags; the hyperlink listener
        // is not added again.
        Help_URL_.setText("file:./Help/index.htm");
		Help_URL_.setEditable(false);
		jEditorPaneHTM_.setEditable(false);
		url_check_W=true;
		url_check_U=true;
        try{
            jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
        }catch (IOException e){
			Help_URL_.setText("file:./Help/index.htm");
           	url_check_W=false;
        }
        if (url_check_W==false){
	            try{
	                jEditorPaneHTM_.setPage(Help_URL_.getText()); // URL の表示
	                url_check_U=false;
	            }catch (IOException e){
	                Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
	            }
        }
    }
    
	/**
	 * The W flag turns false when a button's first load fails; the U flag turns false when its
	 * retry succeeds.
	 */
	private boolean Furl_check_W=true;
	private boolean Furl_check_U=true;
	private static final int WIDTH=600;
    private static final int HEIGHT=400;
	
	/**
	 * The same two flags for loads made by the constructor and re_set_URL.
	 */
	private boolean url_check_W=true;
	private boolean url_check_U=true;
}
