/*
 * Builds one fixed-layout form page inside a JInternalFrame for a company's innovation curriculum.
 * The page has yes/no questions on R&D structures, a free-text strategy area, and table grids for
 * indicators, international programmes, launched innovations, intellectual-property registrations
 * and intellectual property. The constructor calls initialize, which calls getJContentPane, which
 * calls the seven panel builders and, through them, every lazy getter. So every component exists
 * once construction ends, placed with absolute bounds derived from fmeApp.width. Grid and field
 * data lives in CBData objects: row buttons reach them through adapter classes and the
 * *_mouseClicked methods, and clear_page and validar_pg work on those same objects. The tag from
 * set_params supplies the caption for printing and validation, and print only works after
 * print_page has created print_handler.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Frame_CurricIDT extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Null until print_page runs; each print_page call replaces it with a new CHPrint, and print
	 * always delegates to the latest one.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	private JPanel jPanel_EstrutIDT = null;
	private JLabel jLabel_EstrutIDT = null;
	private JLabel jLabel_DepartIDT = null;
	private JCheckBox jCheckBox_DepartSim = null;
	private JCheckBox jCheckBox_DepartNao = null;	
	/**
	 * Created at field initialization and never added to any panel, but joined to the Depart
	 * ButtonGroup. Because a ButtonGroup keeps at most one member selected, selecting this hidden
	 * box from code leaves both visible Sim/Não boxes unchecked. Being created here, it is
	 * non-null when the group is built.
	 */
	public JCheckBox jCheckBox_DepartClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Depart = null;
	private JLabel jLabel_N_ETI = null;
	
	private JFormattedTextField jTextField_N_ETI = null;
	private JLabel jLabel_DtConst = null;
	private JFormattedTextField jTextField_DtConst = null;
	private JLabel jLabel_LabIDT = null;
	private JCheckBox jCheckBox_LabSim = null;
	private JCheckBox jCheckBox_LabNao = null;
	/**
	 * Hidden member of the Lab group, used the same way as jCheckBox_DepartClear to uncheck both
	 * visible boxes.
	 */
	public JCheckBox jCheckBox_LabClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Lab = null;
	private JLabel jLabel_Cert = null;
	private JCheckBox jCheckBox_CertSim = null;
	private JCheckBox jCheckBox_CertNao = null;
	
	/**
	 * Hidden member of the Cert group; selecting it leaves the Sim and Não boxes for certification
	 * both unchecked.
	 */
	public JCheckBox jCheckBox_CertClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Cert = null;
	private JPanel jPanel_TextoIDI = null;
	private JLabel jLabel_TextoIDI = null;
	private JScrollPane jScrollPane_TextoIDI = null;
	private JTextArea jTextArea_TextoIDI = null;
	
	/**
	 * Public so code outside this class can set its text; created empty in getJPanel_TextoIDI and
	 * drawn in small grey right-aligned type just above the text area.
	 */
	public JLabel jLabel_Count = null;
	
	private JPanel jPanel_DespesasIDI = null;
	private JLabel jLabel_DespesasIDI = null;
	private JScrollPane jScrollPane_DespesasIDI = null;
	private JTable_Tip jTable_DespesasIDI = null;
	private JPanel jPanel_InovaIDT = null;
	private JLabel jLabel_InovaIDT = null;
	private JCheckBox jCheckBox_InovaIDTSim = null;
	private JCheckBox jCheckBox_InovaIDTNao = null;
	/**
	 * Hidden member of the InovaIDT group; selecting it unchecks both visible InovaIDT boxes.
	 */
	public JCheckBox jCheckBox_InovaIDTClear = new JCheckBox();	
	
	private ButtonGroup jButtonGroup_InovaIDT = null;
	private JScrollPane jScrollPane_InovaIDT = null;
	private JTable_Tip jTable_InovaIDT = null;
	private JButton jButton_InovaIDTCopy = null;
	private JButton jButton_InovaIDTUp = null;
	private JButton jButton_InovaIDTAdd = null;
	private JButton jButton_InovaIDTIns = null;
	private JButton jButton_InovaIDTDel = null;
	
	private JPanel jPanel_ProgramasIDI = null;
	private JLabel jLabel_ProgramasIDI = null;
	private JCheckBox jCheckBox_ProgramasIDISim = null;
	private JCheckBox jCheckBox_ProgramasIDINao = null;
	/**
	 * Hidden member of the ProgramasIDI group, used like the other Clear boxes.
	 */
	public JCheckBox jCheckBox_ProgramasIDIClear = new JCheckBox();	
	
	private ButtonGroup jButtonGroup_ProgramasIDI = null;
	private JScrollPane jScrollPane_ProgramasIDI = null;
	private JTable_Tip jTable_ProgramasIDI = null;
	private JButton jButton_ProgramasIDICopy = null;
	private JButton jButton_ProgramasIDIUp = null;
	private JButton jButton_ProgramasIDIAdd = null;
	private JButton jButton_ProgramasIDIIns = null;
	private JButton jButton_ProgramasIDIDel = null;
	
	private JPanel jPanel_RegPropIDT = null;
	private JLabel jLabel_RegPropIDT = null;
	private JCheckBox jCheckBox_RegPropIDTSim = null;
	private JCheckBox jCheckBox_RegPropIDTNao = null;
	/**
	 * Hidden member of the RegPropIDT group, used like the other Clear boxes.
	 */
	public JCheckBox jCheckBox_RegPropIDTClear = new JCheckBox();	
	
	private ButtonGroup jButtonGroup_RegPropIDT = null;
	private JScrollPane jScrollPane_RegPropIDT = null;
	private JTable_Tip jTable_RegPropIDT = null;
	private JButton jButton_RegPropIDTCopy = null;
	private JButton jButton_RegPropIDTUp = null;
	private JButton jButton_RegPropIDTAdd = null;
	private JButton jButton_RegPropIDTIns = null;
	private JButton jButton_RegPropIDTDel = null;
	
	private JPanel jPanel_PropIntelectual = null;
	private JLabel jLabel_PropIntelectual = null;
	private JScrollPane jScrollPane_PropIntelectual = null;
	private JTable_Tip jTable_PropIntelectual = null;
	/**
	 * Public flag for the not-applicable state. Only set_NA also updates visibility, so writing
	 * the field directly leaves the panels and the label as they were.
	 */
	public boolean NA = false;
	private JLabel jLabel_NA = null;
	
	/**
	 * Stays null unless assigned from outside this class; while it is null, key releases in the
	 * strategy text area trigger no on_update call.
	 */
	CBRegisto_EstrutIDT estrutIDT=null;
		
	/**
	 * Switches the page between normal and not-applicable. With ok true, the "Não aplicável" label
	 * shows and all seven block panels hide; with false, the reverse. The title labels are not
	 * touched, and the data held in CBData is left unchanged.
	 */
	public void set_NA(boolean ok)
	{
		NA = ok;
		jLabel_NA.setVisible(NA);
		jPanel_EstrutIDT.setVisible(!NA);
		jPanel_TextoIDI.setVisible(!NA);
		jPanel_DespesasIDI.setVisible(!NA);
		jPanel_InovaIDT.setVisible(!NA);
		jPanel_ProgramasIDI.setVisible(!NA);
		jPanel_RegPropIDT.setVisible(!NA);
		jPanel_PropIntelectual.setVisible(!NA);
	}

	/**
	 * Building happens eagerly here through initialize, so later calls to the lazy getters return
	 * the instances created now rather than new ones.
	 */
	public Frame_CurricIDT() 
	{
		initialize();
	}

	/**
	 * Reports a fixed size instead of the frame's current bounds, matching what initialize sets.
	 * fmeApp.width is read on each call, so with a width of 1000 this returns 965 by 1350.
	 */
	public Dimension getSize() 
	{
		return new Dimension(fmeApp.width-35,1350);
	}
	
    /**
     * Shifts a component up by n pixels, keeping x, width and height. Component.getBounds returns
     * a copy, so the change only takes effect through setBounds.
     */
    void up_component(Component c, int n)
    {
    	Rectangle r = c.getBounds();
    	r.y -= n;
    	c.setBounds(r);
    }
	
	/**
	 * Hides both heading labels and moves the seven panels up 40 pixels to close the gap they
	 * leave. The shift is not guarded, so a second call moves the panels another 40, 80 in total.
	 * jLabel_NA and the frame size stay where they were.
	 */
	public void tirar_titulo() 
	{
		jLabel_Titulo.setVisible(false);
		jLabel_PT2020.setVisible(false);
		int dh = 40;
		up_component(jPanel_EstrutIDT, dh);
		up_component(jPanel_TextoIDI, dh);		
		up_component(jPanel_DespesasIDI, dh);
		up_component(jPanel_InovaIDT, dh);
		up_component(jPanel_ProgramasIDI, dh);
		up_component(jPanel_RegPropIDT, dh);
		up_component(jPanel_PropIntelectual, dh); 
	}
	
    String tag = "";
    HashMap hs;
	/**
	 * Only the tag is kept; the params map is neither read nor stored, and hs is not assigned
	 * here.
	 */
	public void set_params(String _tag, HashMap params) 
	{
		tag = _tag;
    }
	

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() 
	{
        // Same dimensions that getSize reports; the 1350 height fits the last panel, which spans
        // 1175 to 1345.
        this.setSize(fmeApp.width-35,1350);
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        // Every child below uses absolute setBounds positions, so the content pane needs a null
        // layout for them to stay where placed.
        this.getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        // Lifts the maximum-size cap so an enclosing container can size the frame past its default
        // limit.
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() 
	{
		// Built once. Panels are added in this order, but their y positions are 50, 180, 460, 640,
		// 820, 1000 and 1175, so ProgramasIDI (640) appears above InovaIDT (820) on screen. With
		// heights 120, 270, 170, 170, 170, 165 and 170, each panel leaves a 10-pixel gap before
		// the next; for example, 50 + 120 + 10 gives 180.
		if (jContentPane == null) 
		{
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CURRICULUM DE INOVAÇÃO DA EMPRESA");
			jLabel_NA = new JLabel();
			// Placed in the top area and hidden at first; set_NA(true) shows it while the panels
			// are hidden, so it does not compete with them for space.
			jLabel_NA.setBounds(new Rectangle(50, 30, 126, 20));
			jLabel_NA.setText("Não aplicável");
			jLabel_NA.setFont(fmeComum.letra_titulo);
			jLabel_NA.setVisible(false);
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_EstrutIDT(), null);
			jContentPane.add(getJPanel_TextoIDI(), null);
			jContentPane.add(getJPanel_DespesasIDI(), null);
			jContentPane.add(getJPanel_InovaIDT(), null);
			jContentPane.add(getJPanel_ProgramasIDI(), null);
			jContentPane.add(getJPanel_RegPropIDT(), null);
			jContentPane.add(getJPanel_PropIntelectual(), null);			
			jContentPane.add(jLabel_NA, null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_EstrutIDT
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_EstrutIDT() 
	{
		// Three question rows sit at y 36, 62 and 88, 26 pixels apart, with the Sim boxes near x
		// 287 (437 on the longer certification row). The department row also carries the read-only
		// ETI count at x 480 and date at x 670.
		if (jPanel_EstrutIDT == null) 
		{
			jLabel_EstrutIDT = new JLabel();
			jLabel_EstrutIDT.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_EstrutIDT.setText("Estruturas e Atividades de I&DT");
			jLabel_EstrutIDT.setFont(fmeComum.letra_bold);
			
			jLabel_DepartIDT = new JLabel();
			jLabel_DepartIDT.setBounds(new Rectangle(22, 36, 266, 18));
			jLabel_DepartIDT.setText("A empresa tem Departamento/Núcleo de I&DT?");
			
			jLabel_N_ETI = new JLabel();
			jLabel_N_ETI.setBounds(new Rectangle(432, 36, 266, 18));
			jLabel_N_ETI.setText("Nº ETI");
			
			jLabel_DtConst = new JLabel();
			jLabel_DtConst.setBounds(new Rectangle(552, 36, 266, 18));
			jLabel_DtConst.setText("Data de Constituição");
			
			jLabel_LabIDT = new JLabel();
			jLabel_LabIDT.setBounds(new Rectangle(22, 62, 266, 18));
			jLabel_LabIDT.setText("A empresa tem Laboratório de I&DT próprio?");
			
			jLabel_Cert = new JLabel();
			jLabel_Cert.setBounds(new Rectangle(22, 88, 466, 18));
			jLabel_Cert.setText("Certificação de sistemas de gestão da IDI de acordo com a norma NP 4457:2007?");
			
			jPanel_EstrutIDT = new JPanel();
			jPanel_EstrutIDT.setLayout(null);
			// The panel is fmeApp.width-60 wide at x 15, and every other block panel shares this x
			// and width, so they line up in one column.
			jPanel_EstrutIDT.setBounds(new Rectangle(15, 50, fmeApp.width-60, 120));
			jPanel_EstrutIDT.setBorder(fmeComum.blocoBorder);
			jPanel_EstrutIDT.add(jLabel_EstrutIDT, null);
			jPanel_EstrutIDT.add(getJCheckBox_DepartSim(), null);
			jPanel_EstrutIDT.add(getJCheckBox_DepartNao(), null);
			// Runs after both Depart checkbox getters have assigned their fields, so the group is
			// built from real boxes. The returned group is discarded because the field already
			// holds it.
			getJButtonGroupDepart();
			jPanel_EstrutIDT.add(jLabel_N_ETI, null);
			jPanel_EstrutIDT.add(getJTextField_N_ETI(), null);
			jPanel_EstrutIDT.add(jLabel_DtConst, null);
			jPanel_EstrutIDT.add(getJTextField_DtConst(), null);
			jPanel_EstrutIDT.add(jLabel_DepartIDT, null);
			
			jPanel_EstrutIDT.add(jLabel_LabIDT, null);
			jPanel_EstrutIDT.add(getJCheckBox_LabSim(), null);
			jPanel_EstrutIDT.add(getJCheckBox_LabNao(), null);
			getJButtonGroupLab();
			
			jPanel_EstrutIDT.add(jLabel_Cert, null);
			jPanel_EstrutIDT.add(getJCheckBox_CertSim(), null);
			jPanel_EstrutIDT.add(getJCheckBox_CertNao(), null);
			getJButtonGroupCert();
		}
		return jPanel_EstrutIDT;
	}

	/**
	 * This method initializes jCheckBox_DepartSim
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_DepartSim() 
	{
		// Only the Depart pair gets action listeners; the Lab and Cert boxes below have none.
		if (jCheckBox_DepartSim == null) 
		{
			jCheckBox_DepartSim = new JCheckBox();
			jCheckBox_DepartSim.setBounds(new Rectangle(287, 36, 50, 18));
			jCheckBox_DepartSim.setText("Sim");
			jCheckBox_DepartSim.addActionListener(new ActionListener() 
			{ 
				public void actionPerformed(ActionEvent e) 
				{  
					// Looks up the "depart" entry of CBData.EstrutIDT and calls its vldOnline on
					// each click. Any exception is caught and dropped, so a failure in lookup or
					// in that call never leaves this listener.
					try { CBData.EstrutIDT.getByName("depart").vldOnline(); } catch (Exception e1) {}
				}
			});
		}
		return jCheckBox_DepartSim;
	}

	/**
	 * This method initializes jCheckBox_DepartNao
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_DepartNao() 
	{
		if (jCheckBox_DepartNao == null) 
		{
			jCheckBox_DepartNao = new JCheckBox();
			jCheckBox_DepartNao.setBounds(new Rectangle(338, 36, 68, 18));
			jCheckBox_DepartNao.setText("Não");
			jCheckBox_DepartNao.addActionListener(new ActionListener() 
			{ 
				public void actionPerformed(ActionEvent e) 
				{  
					// Same call as the Sim box, so either choice triggers vldOnline on the
					// "depart" entry.
					try { CBData.EstrutIDT.getByName("depart").vldOnline(); } catch (Exception e1) {}
				}
			});
		}
		return jCheckBox_DepartNao;
	}
	
	private ButtonGroup getJButtonGroupDepart()
	{
		if (jButtonGroup_Depart == null) 
		{
			jButtonGroup_Depart = new ButtonGroup();
			jButtonGroup_Depart.add(jCheckBox_DepartSim);
			jButtonGroup_Depart.add(jCheckBox_DepartNao);
			jButtonGroup_Depart.add(jCheckBox_DepartClear);
		}
		return jButtonGroup_Depart;
	}
	
	/**
	 * This method initializes jTextField_N_ETI
	 * 
	 * @return JFormattedTextField
	 */
	public JFormattedTextField getJTextField_N_ETI() 
	{
		if (jTextField_N_ETI == null) 
		{
			jTextField_N_ETI = new JFormattedTextField();
			jTextField_N_ETI.setBounds(new Rectangle(480, 36, 40, 18));
			// Display only: the user can neither type into nor tab to this field, so its value
			// must be set by code.
			jTextField_N_ETI.setEditable(false);
			jTextField_N_ETI.setFocusable(false);
		}
		
		return jTextField_N_ETI;
	}

	/**
	 * This method initializes jTextField_DtConst
	 * 
	 * @return JFormattedTextField
	 */
	public JFormattedTextField getJTextField_DtConst() 
	{
		if (jTextField_DtConst == null) 
		{
			jTextField_DtConst = new JFormattedTextField();
	
			jTextField_DtConst.setBounds(new Rectangle(670, 36, 80, 18));
			// Display only, like the ETI field: not editable and not focusable.
			jTextField_DtConst.setEditable(false);
			jTextField_DtConst.setFocusable(false);
		}
	
		return jTextField_DtConst;
	}


	/**
	 * This method initializes jCheckBox_LabSim
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_LabSim() 
	{
		if (jCheckBox_LabSim == null) 
		{
			jCheckBox_LabSim = new JCheckBox();
			jCheckBox_LabSim.setBounds(new Rectangle(287, 62, 41, 18));
			jCheckBox_LabSim.setText("Sim");
		}
		return jCheckBox_LabSim;
	}

	/**
	 * This method initializes jCheckBox_LabNao
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_LabNao() 
	{
		if (jCheckBox_LabNao == null) 
		{
			jCheckBox_LabNao = new JCheckBox();
			jCheckBox_LabNao.setBounds(new Rectangle(338, 62, 44, 18));
			jCheckBox_LabNao.setText("Não");
		}
		return jCheckBox_LabNao;
	}

	private ButtonGroup getJButtonGroupLab()
	{
		if (jButtonGroup_Lab == null) 
		{
			jButtonGroup_Lab= new ButtonGroup();
			jButtonGroup_Lab.add(jCheckBox_LabSim);
			jButtonGroup_Lab.add(jCheckBox_LabNao);
			jButtonGroup_Lab.add(jCheckBox_LabClear);
		}
		return jButtonGroup_Lab;
	}

	/**
	 * This method initializes jCheckBox_CertSim
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_CertSim() 
	{
		if (jCheckBox_CertSim == null) 
		{
			jCheckBox_CertSim = new JCheckBox();
			jCheckBox_CertSim.setBounds(new Rectangle(437, 88, 41, 18));
			jCheckBox_CertSim.setText("Sim");
		}
		return jCheckBox_CertSim;
	}

	/**
	 * This method initializes jCheckBox_CertNao
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_CertNao() 
	{
		if (jCheckBox_CertNao == null) 
		{
			jCheckBox_CertNao = new JCheckBox();
			jCheckBox_CertNao.setBounds(new Rectangle(488, 88, 44, 18));
			jCheckBox_CertNao.setText("Não");
		}
		return jCheckBox_CertNao;
	}

	private ButtonGroup getJButtonGroupCert()
	{
		if (jButtonGroup_Cert == null) 
		{
			jButtonGroup_Cert = new ButtonGroup();
			jButtonGroup_Cert.add(jCheckBox_CertSim);
			jButtonGroup_Cert.add(jCheckBox_CertNao);
			jButtonGroup_Cert.add(jCheckBox_CertClear);
		}
		return jButtonGroup_Cert;
	}
	
	/**
	 * This method initializes jPanel_TextoIDI	
	 * @return
	 */
	private JPanel getJPanel_TextoIDI() 
	{
		// The header label spans the panel's inner width and is 49 pixels tall so the two-part
		// HTML text can wrap onto several lines. The text area's scroll pane starts below it at y
		// 60.
		if (jPanel_TextoIDI == null) 
		{
			jLabel_TextoIDI = new JLabel();
			jLabel_TextoIDI.setBounds(new Rectangle(12, 10, fmeApp.width-90, 49));
			jLabel_TextoIDI.setText("<html><strong>Análise da estratégia de Investigação, Desenvolvimento e Inovação (IDI) da(s) empresa(s)</strong>" +
					"<br>(Identificar e caracterizar, no presente, e para um horizonte temporal de 3 anos, as áreas " +
					"de investigação prioritárias, recursos críticos afetos à atividade de I&D e o seu alinhamento global com a estratégia de desenvolvimento de negócio)" +
					"</html>");
			jLabel_TextoIDI.setFont(fmeComum.letra);
			
			jPanel_TextoIDI = new JPanel();
			jPanel_TextoIDI.setLayout(null);
			jPanel_TextoIDI.setBounds(new Rectangle(15, 180, fmeApp.width-60, 270));
			jPanel_TextoIDI.setBorder(fmeComum.blocoBorder);
			
			
			jLabel_Count = new JLabel("");
			// Position is derived from other components, so both must already be sized. The
			// panel's width was set just above, and getJScrollPane_TextoIDI creates the scroll
			// pane at y 60, which puts this label at y 45. With fmeApp.width 1000, the panel is
			// 940 wide and the label's x is 940-200-15 = 725, so its right edge sits 15 pixels in
			// from the panel edge.
			jLabel_Count.setBounds(new Rectangle(jPanel_TextoIDI.getWidth()-200-15,getJScrollPane_TextoIDI().getY()-15,200,20));
			jLabel_Count.setFont(fmeComum.letra_pequena);
			jLabel_Count.setForeground(Color.GRAY);
			jLabel_Count.setHorizontalAlignment(JLabel.RIGHT);
			// Gives the panel a component name that other code can look it up by; nothing in this
			// class reads it.
			jPanel_TextoIDI.setName("idi_texto");
			jPanel_TextoIDI.add(jLabel_TextoIDI, null);
			jPanel_TextoIDI.add(jLabel_Count, null);
			jPanel_TextoIDI.add(getJScrollPane_TextoIDI(), null);
		}
		return jPanel_TextoIDI;
	}

	private JScrollPane getJScrollPane_TextoIDI() 
	{
		if (jScrollPane_TextoIDI == null) 
		{
			jScrollPane_TextoIDI = new JScrollPane();
			// Inset 15 pixels on each side of the panel: 15 + (fmeApp.width-90) ends 15 short of
			// the panel's width of fmeApp.width-60. Spanning y 60 to 255, it ends inside the
			// 270-pixel panel.
			jScrollPane_TextoIDI.setBounds(new Rectangle(15, 60, fmeApp.width-90, 195));
			// Under the panel's null layout, the bounds set above decide the size; the preferred
			// size plays no part in placement.
			jScrollPane_TextoIDI.setPreferredSize(new Dimension(250,250));
			jScrollPane_TextoIDI.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_TextoIDI.setViewportView(getJTextArea_TextoIDI());
		}
		return jScrollPane_TextoIDI;
	}

	public JTextArea getJTextArea_TextoIDI() 
	{
		if (jTextArea_TextoIDI == null) 
		{
			jTextArea_TextoIDI = new JTextArea();
			// Word wrapping keeps long lines inside the viewport width, so only a vertical scroll
			// bar is ever needed.
			jTextArea_TextoIDI.setLineWrap(true);
			jTextArea_TextoIDI.setWrapStyleWord(true);
			jTextArea_TextoIDI.setMargin(new Insets(5,5,5,5));	
			jTextArea_TextoIDI.addKeyListener(new KeyListener() 
			{
				public void keyTyped(KeyEvent e)    {    }
				public void keyPressed(KeyEvent e)  {  }
				// Fires on every key release, including keys that do not change the text, such as
				// arrows. Each one passes "texto_idi" to estrutIDT.on_update when estrutIDT is
				// set.
				public void keyReleased(KeyEvent e) {  
					if (estrutIDT!=null) 
					{
						estrutIDT.on_update("texto_idi");
					}
				}
		    });
		}
		return jTextArea_TextoIDI;
	}
	
	/**
	 * This method initializes jPanel_DespesasIDI	
	 * 	
	 * @return Grelha das despesas em I&DI
	 */
	private JPanel getJPanel_DespesasIDI() 
	{
		if (jPanel_DespesasIDI == null) 
		{
			jLabel_DespesasIDI = new JLabel();
			jLabel_DespesasIDI.setBounds(new Rectangle(12, 10, 275, 18));
			jLabel_DespesasIDI.setText("Indicadores de I&DT");
			jLabel_DespesasIDI.setFont(fmeComum.letra_bold);
			
			jPanel_DespesasIDI = new JPanel();
			jPanel_DespesasIDI.setLayout(null);
			jPanel_DespesasIDI.setBounds(new Rectangle(15, 460, fmeApp.width-60, 170));
			jPanel_DespesasIDI.setBorder(fmeComum.blocoBorder);
			jPanel_DespesasIDI.add(jLabel_DespesasIDI, null);
			jPanel_DespesasIDI.add(getJScrollPane_DespesasIDI(), null);
		}
		
		return jPanel_DespesasIDI;
	}

	public JScrollPane getJScrollPane_DespesasIDI() 
	{
		if (jScrollPane_DespesasIDI == null) 
		{
			jScrollPane_DespesasIDI = new JScrollPane();
			// Sized before the table is created, because getJTable_DespesasIDI reads this scroll
			// pane's width when it builds the table.
			jScrollPane_DespesasIDI.setBounds(new Rectangle(16, 36, fmeApp.width-90, 121));
			jScrollPane_DespesasIDI.setViewportView(getJTable_DespesasIDI());
			// No scroll bars in either direction, so the grid is always viewed within the fixed
			// 121-pixel-high area at the scroll pane's width.
			jScrollPane_DespesasIDI.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_DespesasIDI.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		}
		
		return jScrollPane_DespesasIDI;
	}

	public JTable getJTable_DespesasIDI() 
	{
		if (jTable_DespesasIDI == null) 
		{
			// Reads jScrollPane_DespesasIDI's width, so it requires that scroll pane to exist and
			// be sized first. getJScrollPane_DespesasIDI does this by calling this getter only
			// after its own setBounds. Calling this getter first on a fresh instance would find
			// the field null. The 30 is passed through to JTable_Tip unchanged.
			jTable_DespesasIDI = new JTable_Tip(30,jScrollPane_DespesasIDI.getWidth());
		}
		
		return jTable_DespesasIDI;
	}

	/**
	 * Copy handlers: the mouse adapters created in the panel builders receive this frame, and each
	 * handler forwards to on_copy_row of the CBData object that owns its grid. The frame itself
	 * keeps no row state.
	 */
	void jButton_DespesasIDICopy_mouseClicked(MouseEvent e)	{	CBData.DespesasIDI.on_copy_row(); 	}
	void jButton_ProgramasIDICopy_mouseClicked(MouseEvent e){	CBData.ProgramasIDI.on_copy_row(); 	}
	void jButton_InovaIDTCopy_mouseClicked(MouseEvent e)	{	CBData.InovaIDT.on_copy_row(); 		}
	void jButton_RegPropIDTCopy_mouseClicked(MouseEvent e)	{	CBData.RegPropIDT.on_copy_row(); 	}
		
	/**
	 * Handlers for the buttons whose tooltip reads "Trocar Linhas"; each forwards to on_up_row on
	 * the grid's CBData object.
	 */
	void jButton_DespesasIDIUp_mouseClicked(MouseEvent e)	{	CBData.DespesasIDI.on_up_row(); 	}
	void jButton_ProgramasIDIUp_mouseClicked(MouseEvent e)	{	CBData.ProgramasIDI.on_up_row(); 	}
	void jButton_InovaIDTUp_mouseClicked(MouseEvent e)		{	CBData.InovaIDT.on_up_row(); 		}
	void jButton_RegPropIDTUp_mouseClicked(MouseEvent e)	{	CBData.RegPropIDT.on_up_row(); 	}

	/**
	 * Handlers for "Nova Linha"; each forwards to on_add_row on the matching CBData object.
	 */
	void jButton_DespesasIDIAdd_mouseClicked(MouseEvent e)	{	CBData.DespesasIDI.on_add_row(); 	}
	void jButton_ProgramasIDIAdd_mouseClicked(MouseEvent e)	{	CBData.ProgramasIDI.on_add_row(); 	}
	void jButton_InovaIDTAdd_mouseClicked(MouseEvent e)		{	CBData.InovaIDT.on_add_row(); 		}
	void jButton_RegPropIDTAdd_mouseClicked(MouseEvent e)	{	CBData.RegPropIDT.on_add_row(); 	}
		
	/**
	 * Handlers for "Apagar Linha"; each forwards to on_del_row on the matching CBData object.
	 */
	void jButton_DespesasIDIDel_mouseClicked(MouseEvent e)	{	CBData.DespesasIDI.on_del_row(); 	}
	void jButton_ProgramasIDIDel_mouseClicked(MouseEvent e)	{	CBData.ProgramasIDI.on_del_row(); 	}
	void jButton_InovaIDTDel_mouseClicked(MouseEvent e)		{	CBData.InovaIDT.on_del_row(); 		}
	void jButton_RegPropIDTDel_mouseClicked(MouseEvent e)	{	CBData.RegPropIDT.on_del_row(); 	}
		
	/**
	 * Handlers for "Inserir Linha"; each forwards to on_ins_row on the matching CBData object.
	 */
	void jButton_DespesasIDIIns_mouseClicked(MouseEvent e)	{	CBData.DespesasIDI.on_ins_row(); 	}
	void jButton_ProgramasIDIIns_mouseClicked(MouseEvent e)	{	CBData.ProgramasIDI.on_ins_row(); 	}
	void jButton_InovaIDTIns_mouseClicked(MouseEvent e)		{	CBData.InovaIDT.on_ins_row(); 		}
	void jButton_RegPropIDTIns_mouseClicked(MouseEvent e)	{	CBData.RegPropIDT.on_ins_row(); 	}
	
	/**
	 * This method initializes jPanel_ProgramasIDI	
	 * 	
	 * @return Grelha de Participações em Programas
	 */
	private JPanel getJPanel_ProgramasIDI() 
	{
		if (jPanel_ProgramasIDI == null) 
		{
			jLabel_ProgramasIDI = new JLabel();
			jLabel_ProgramasIDI.setBounds(new Rectangle(12, 10, 328, 18));
			jLabel_ProgramasIDI.setText("Participação em programas internacionais de IDI?");
			jLabel_ProgramasIDI.setFont(fmeComum.letra_bold);
			
			// The five row buttons are 30 pixels wide and start every 40 pixels, at x 587, 627,
			// 667, 707 and 747, leaving 10-pixel gaps. They sit at y 11, beside the question text
			// and its Sim/Não boxes.
			jButton_ProgramasIDICopy = new JButton(fmeComum.copiarLinha);
			jButton_ProgramasIDICopy.addMouseListener(new Frame_CurricIDT_jButton_ProgramasIDICopy_mouseAdapter(this));
			jButton_ProgramasIDICopy.setToolTipText("Copiar Linha");
			jButton_ProgramasIDICopy.setBounds(new Rectangle(587, 11, 30, 22));

			jButton_ProgramasIDIUp = new JButton(fmeComum.subirLinha);
			jButton_ProgramasIDIUp.addMouseListener(new Frame_CurricIDT_jButton_ProgramasIDIUp_mouseAdapter(this));
			jButton_ProgramasIDIUp.setToolTipText("Trocar Linhas");
			jButton_ProgramasIDIUp.setBounds(new Rectangle(627, 11, 30, 22));
			
			jButton_ProgramasIDIAdd = new JButton(fmeComum.novaLinha);
			jButton_ProgramasIDIAdd.addMouseListener(new Frame_CurricIDT_jButton_ProgramasIDIAdd_mouseAdapter(this));
			jButton_ProgramasIDIAdd.setToolTipText("Nova Linha");
			jButton_ProgramasIDIAdd.setBounds(new Rectangle(667, 11, 30, 22));
			
			jButton_ProgramasIDIIns = new JButton(fmeComum.inserirLinha);
			jButton_ProgramasIDIIns.addMouseListener(new Frame_CurricIDT_jButton_ProgramasIDIIns_mouseAdapter(this));
			jButton_ProgramasIDIIns.setToolTipText("Inserir Linha");
			jButton_ProgramasIDIIns.setBounds(new Rectangle(707, 11, 30, 22));
			
			jButton_ProgramasIDIDel = new JButton(fmeComum.apagarLinha);
			jButton_ProgramasIDIDel.addMouseListener(new Frame_CurricIDT_jButton_ProgramasIDIDel_mouseAdapter(this));
			jButton_ProgramasIDIDel.setToolTipText("Apagar Linha");
			jButton_ProgramasIDIDel.setBounds(new Rectangle(747, 11, 30, 22));
			
			jPanel_ProgramasIDI = new JPanel();
			jPanel_ProgramasIDI.setLayout(null);
			jPanel_ProgramasIDI.setBounds(new Rectangle(15, 640, fmeApp.width-60, 170));
			jPanel_ProgramasIDI.setBorder(fmeComum.blocoBorder);
			jPanel_ProgramasIDI.add(jLabel_ProgramasIDI, null);
			jPanel_ProgramasIDI.add(getJCheckBox_ProgramasIDISim(), null);
			jPanel_ProgramasIDI.add(getJCheckBox_ProgramasIDINao(), null);
			// Despite its name, this call builds jButtonGroup_ProgramasIDI from the ProgramasIDI
			// boxes; the InovaIDT group comes from getJButtonGroup_InovaIDT, with the underscore.
			// It runs after both checkbox getters so the fields are set.
			getJButtonGroupInovaIDT();
			
			jPanel_ProgramasIDI.add(jButton_ProgramasIDICopy, null);
			jPanel_ProgramasIDI.add(jButton_ProgramasIDIUp, null);
			jPanel_ProgramasIDI.add(jButton_ProgramasIDIAdd, null);
			jPanel_ProgramasIDI.add(jButton_ProgramasIDIIns, null);
			jPanel_ProgramasIDI.add(jButton_ProgramasIDIDel, null);

			jPanel_ProgramasIDI.add(getJScrollPane_ProgramasIDI(), null);
		}
		return jPanel_ProgramasIDI;
	}

	/**
	 * This method initializes jCheckBox_ProgramasIDISim
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_ProgramasIDISim() 
	{
		if (jCheckBox_ProgramasIDISim == null) 
		{
			jCheckBox_ProgramasIDISim = new JCheckBox();
			jCheckBox_ProgramasIDISim.setBounds(new Rectangle(337, 10, 50, 18));
			jCheckBox_ProgramasIDISim.setText("Sim");
		}
		return jCheckBox_ProgramasIDISim;
	}

	/**
	 * This method initializes jCheckBox_ProgramasIDINao
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_ProgramasIDINao() 
	{
		if (jCheckBox_ProgramasIDINao == null) 
		{
			jCheckBox_ProgramasIDINao = new JCheckBox();
			jCheckBox_ProgramasIDINao.setBounds(new Rectangle(388, 10, 68, 18));
			jCheckBox_ProgramasIDINao.setText("Não");
		}
		return jCheckBox_ProgramasIDINao;
	}
	
	/**
	 * Fills jButtonGroup_ProgramasIDI with the ProgramasIDI Sim, Não and hidden Clear boxes; it
	 * does not touch the InovaIDT group field.
	 */
	private ButtonGroup getJButtonGroupInovaIDT()
	{
		if (jButtonGroup_ProgramasIDI == null) 
		{
			jButtonGroup_ProgramasIDI = new ButtonGroup();
			jButtonGroup_ProgramasIDI.add(jCheckBox_ProgramasIDISim);
			jButtonGroup_ProgramasIDI.add(jCheckBox_ProgramasIDINao);
			jButtonGroup_ProgramasIDI.add(jCheckBox_ProgramasIDIClear);
		}
		return jButtonGroup_ProgramasIDI;
	}

	public JScrollPane getJScrollPane_ProgramasIDI() 
	{
		if (jScrollPane_ProgramasIDI == null) 
		{
			jScrollPane_ProgramasIDI = new JScrollPane();
			jScrollPane_ProgramasIDI.setBounds(new Rectangle(16, 36, fmeApp.width-90, 121));
			jScrollPane_ProgramasIDI.setViewportView(getJTable_ProgramasIDI());
			jScrollPane_ProgramasIDI.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// A vertical bar that is always present keeps the viewport width the same whether or
			// not rows overflow. The table built from that width therefore keeps its layout as
			// rows are added.
			jScrollPane_ProgramasIDI.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		
		return jScrollPane_ProgramasIDI;
	}

	public JTable getJTable_ProgramasIDI() 
	{
		if (jTable_ProgramasIDI == null) 
		{
			// Same ordering precondition as the Despesas table: jScrollPane_ProgramasIDI must
			// already be assigned and sized, which getJScrollPane_ProgramasIDI guarantees by
			// calling this getter after setBounds.
			jTable_ProgramasIDI = new JTable_Tip(45,jScrollPane_ProgramasIDI.getWidth());
		}
		
		return jTable_ProgramasIDI;
	}

	/**
	 * This method initializes jPanel_InovaIDT	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_InovaIDT() 
	{
		if (jPanel_InovaIDT == null) 
		{
			jLabel_InovaIDT = new JLabel();
			jLabel_InovaIDT.setBounds(new Rectangle(12, 10, 275, 18));
			jLabel_InovaIDT.setText("Lançou inovações nos últimos três anos?");
			jLabel_InovaIDT.setFont(fmeComum.letra_bold);

			jButton_InovaIDTCopy = new JButton(fmeComum.copiarLinha);
			jButton_InovaIDTCopy.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTCopy_mouseAdapter(this));
			jButton_InovaIDTCopy.setToolTipText("Copiar Linha");
			// This panel's row buttons start at x 437, 150 pixels left of the ProgramasIDI set,
			// stepping 40 pixels each up to 597.
			jButton_InovaIDTCopy.setBounds(new Rectangle(437, 11, 30, 22));
			
			jButton_InovaIDTUp = new JButton(fmeComum.subirLinha);
			jButton_InovaIDTUp.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTUp_mouseAdapter(this));
			jButton_InovaIDTUp.setToolTipText("Trocar Linhas");
			jButton_InovaIDTUp.setBounds(new Rectangle(477, 11, 30, 22));
			
			jButton_InovaIDTAdd = new JButton(fmeComum.novaLinha);
			jButton_InovaIDTAdd.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTAdd_mouseAdapter(this));
			jButton_InovaIDTAdd.setToolTipText("Nova Linha");
			jButton_InovaIDTAdd.setBounds(new Rectangle(517, 11, 30, 22));
			
			jButton_InovaIDTIns = new JButton(fmeComum.inserirLinha);
			jButton_InovaIDTIns.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTIns_mouseAdapter(this));
			jButton_InovaIDTIns.setToolTipText("Inserir Linha");
			jButton_InovaIDTIns.setBounds(new Rectangle(557, 11, 30, 22));
			
			jButton_InovaIDTDel = new JButton(fmeComum.apagarLinha);
			jButton_InovaIDTDel.addMouseListener(new Frame_CurricIDT_jButton_InovaIDTDel_mouseAdapter(this));
			jButton_InovaIDTDel.setToolTipText("Apagar Linha");
			jButton_InovaIDTDel.setBounds(new Rectangle(597, 11, 30, 22));
			
			jPanel_InovaIDT = new JPanel();
			jPanel_InovaIDT.setLayout(null);
			jPanel_InovaIDT.setBounds(new Rectangle(15, 820, fmeApp.width-60, 170));
			jPanel_InovaIDT.setBorder(fmeComum.blocoBorder);
			jPanel_InovaIDT.add(jLabel_InovaIDT, null);
			jPanel_InovaIDT.add(getJCheckBox_InovaIDTSim(), null);
			jPanel_InovaIDT.add(getJCheckBox_InovaIDTNao(), null);
			
			// Builds the InovaIDT group after its Sim and Não getters have run, so both boxes are
			// in it along with the hidden Clear box.
			getJButtonGroup_InovaIDT();		
			
			jPanel_InovaIDT.add(jButton_InovaIDTCopy, null);
			jPanel_InovaIDT.add(jButton_InovaIDTUp, null);
			jPanel_InovaIDT.add(jButton_InovaIDTAdd, null);
			jPanel_InovaIDT.add(jButton_InovaIDTIns, null);
			jPanel_InovaIDT.add(jButton_InovaIDTDel, null);

			jPanel_InovaIDT.add(getJScrollPane_InovaIDT(), null);
		}
		return jPanel_InovaIDT;
	}

	/**
	 * This method initializes jCheckBox_InovaIDTSim
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_InovaIDTSim() 
	{
		if (jCheckBox_InovaIDTSim == null) 
		{
			jCheckBox_InovaIDTSim = new JCheckBox();
			jCheckBox_InovaIDTSim.setBounds(new Rectangle(287, 10, 50, 18));
			jCheckBox_InovaIDTSim.setText("Sim");
		}
		return jCheckBox_InovaIDTSim;
	}

	/**
	 * This method initializes jCheckBox_InovaIDTNao
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_InovaIDTNao() 
	{
		if (jCheckBox_InovaIDTNao == null) 
		{
			jCheckBox_InovaIDTNao = new JCheckBox();
			jCheckBox_InovaIDTNao.setBounds(new Rectangle(338, 10, 68, 18));
			jCheckBox_InovaIDTNao.setText("Não");
		}
		return jCheckBox_InovaIDTNao;
	}

	private ButtonGroup getJButtonGroup_InovaIDT()
	{
		if (jButtonGroup_InovaIDT == null) 
		{
			jButtonGroup_InovaIDT = new ButtonGroup();
			jButtonGroup_InovaIDT.add(jCheckBox_InovaIDTSim);
			jButtonGroup_InovaIDT.add(jCheckBox_InovaIDTNao);
			jButtonGroup_InovaIDT.add(jCheckBox_InovaIDTClear);
		}
		return jButtonGroup_InovaIDT;
	}

	public JScrollPane getJScrollPane_InovaIDT() 
	{
		if (jScrollPane_InovaIDT == null) 
		{
			jScrollPane_InovaIDT = new JScrollPane();
			jScrollPane_InovaIDT.setBounds(new Rectangle(16, 36, fmeApp.width-90, 121));
			jScrollPane_InovaIDT.setViewportView(getJTable_InovaIDT());
			jScrollPane_InovaIDT.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_InovaIDT.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		
		return jScrollPane_InovaIDT;
	}

	public JTable getJTable_InovaIDT() 
	{
		if (jTable_InovaIDT == null) 
		{
			// Reads jScrollPane_InovaIDT's width; getJScrollPane_InovaIDT calls this getter only
			// after that scroll pane exists and has bounds.
			jTable_InovaIDT = new JTable_Tip(45,jScrollPane_InovaIDT.getWidth());
		}
		
		return jTable_InovaIDT;
	}

	/**
	 * This method initializes jPanel_RegPropIDT	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_RegPropIDT() 
	{
		if (jPanel_RegPropIDT == null) 
		{
			jLabel_RegPropIDT = new JLabel();
			jLabel_RegPropIDT.setBounds(new Rectangle(12, 10, 238, 18));
			jLabel_RegPropIDT.setText("Fez registo de Propriedade Intelectual?");
			jLabel_RegPropIDT.setFont(fmeComum.letra_bold);
			
			jButton_RegPropIDTCopy = new JButton(fmeComum.copiarLinha);
			jButton_RegPropIDTCopy.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTCopy_mouseAdapter(this));
			jButton_RegPropIDTCopy.setToolTipText("Copiar Linha");
			jButton_RegPropIDTCopy.setBounds(new Rectangle(437, 11, 30, 22));

			jButton_RegPropIDTUp = new JButton(fmeComum.subirLinha);
			jButton_RegPropIDTUp.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTUp_mouseAdapter(this));
			jButton_RegPropIDTUp.setToolTipText("Trocar Linhas");
			jButton_RegPropIDTUp.setBounds(new Rectangle(477, 11, 30, 22));
			
			jButton_RegPropIDTAdd = new JButton(fmeComum.novaLinha);
			jButton_RegPropIDTAdd.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTAdd_mouseAdapter(this));
			jButton_RegPropIDTAdd.setToolTipText("Nova Linha");
			jButton_RegPropIDTAdd.setBounds(new Rectangle(517, 11, 30, 22));
			
			jButton_RegPropIDTIns = new JButton(fmeComum.inserirLinha);
			jButton_RegPropIDTIns.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTIns_mouseAdapter(this));
			jButton_RegPropIDTIns.setToolTipText("Inserir Linha");
			jButton_RegPropIDTIns.setBounds(new Rectangle(557, 11, 30, 22));
			
			jButton_RegPropIDTDel = new JButton(fmeComum.apagarLinha);
			jButton_RegPropIDTDel.addMouseListener(new Frame_CurricIDT_jButton_RegPropIDTDel_mouseAdapter(this));
			jButton_RegPropIDTDel.setToolTipText("Apagar Linha");
			jButton_RegPropIDTDel.setBounds(new Rectangle(597, 11, 30, 22));
			
			jPanel_RegPropIDT = new JPanel();
			jPanel_RegPropIDT.setLayout(null);
			// Slightly shorter than the other grid panels (165 instead of 170), and its scroll
			// pane is 116 high instead of 121. The next panel still starts 10 pixels below, at
			// 1175.
			jPanel_RegPropIDT.setBounds(new Rectangle(15, 1000, fmeApp.width-60, 165));
			jPanel_RegPropIDT.setBorder(fmeComum.blocoBorder);
			jPanel_RegPropIDT.add(jLabel_RegPropIDT, null);
			jPanel_RegPropIDT.add(getJCheckBox_RegPropIDTSim(), null);
			jPanel_RegPropIDT.add(getJCheckBox_RegPropIDTNao(), null);
			
			// Built after the RegPropIDT Sim and Não getters have assigned their fields.
			getJButtonGroupRegPropIDT();

			jPanel_RegPropIDT.add(jButton_RegPropIDTCopy, null);
			jPanel_RegPropIDT.add(jButton_RegPropIDTUp, null);
			jPanel_RegPropIDT.add(jButton_RegPropIDTAdd, null);
			jPanel_RegPropIDT.add(jButton_RegPropIDTIns, null);
			jPanel_RegPropIDT.add(jButton_RegPropIDTDel, null);
			
			jPanel_RegPropIDT.add(getJScrollPane_RegPropIDT(), null);
		}
		return jPanel_RegPropIDT;
	}

	/**
	 * This method initializes jCheckBox_RegPropIDTSim
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_RegPropIDTSim() 
	{
		if (jCheckBox_RegPropIDTSim == null) 
		{
			jCheckBox_RegPropIDTSim = new JCheckBox();
			jCheckBox_RegPropIDTSim.setBounds(new Rectangle(256, 10, 53, 18));
			jCheckBox_RegPropIDTSim.setText("Sim");
		}
		return jCheckBox_RegPropIDTSim;
	}

	/**
	 * This method initializes jCheckBox_RegPropIDTNao
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBox_RegPropIDTNao() 
	{
		if (jCheckBox_RegPropIDTNao == null) 
		{
			jCheckBox_RegPropIDTNao = new JCheckBox();
			jCheckBox_RegPropIDTNao.setBounds(new Rectangle(310, 10, 68, 18));
			jCheckBox_RegPropIDTNao.setText("Não");
		}
		return jCheckBox_RegPropIDTNao;
	}
	
	private ButtonGroup getJButtonGroupRegPropIDT()
	{
		if (jButtonGroup_RegPropIDT == null) 
		{
			jButtonGroup_RegPropIDT = new ButtonGroup();
			jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTSim);
			jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTNao);
			jButtonGroup_RegPropIDT.add(jCheckBox_RegPropIDTClear);
		}
		return jButtonGroup_RegPropIDT;
	}

	public JScrollPane getJScrollPane_RegPropIDT() 
	{
		if (jScrollPane_RegPropIDT == null) 
		{
			jScrollPane_RegPropIDT = new JScrollPane();
			jScrollPane_RegPropIDT.setBounds(new Rectangle(16, 36, fmeApp.width-90, 116));
			jScrollPane_RegPropIDT.setViewportView(getJTable_RegPropIDT());
			jScrollPane_RegPropIDT.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_RegPropIDT.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		
		return jScrollPane_RegPropIDT;
	}

	public JTable getJTable_RegPropIDT() 
	{
		if (jTable_RegPropIDT == null) 
		{
			// Depends on jScrollPane_RegPropIDT having been created and sized, which its scroll
			// pane getter ensures before calling here.
			jTable_RegPropIDT = new JTable_Tip(40,jScrollPane_RegPropIDT.getWidth());
		}
		
		return jTable_RegPropIDT;
	}

	/**
	 * This method initializes jPanel_PropIntelectual	
	 * 	
	 * Propriedade Intelectual
	 * 
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel_PropIntelectual() 
	{
		// Unlike the other grid panels, this one has no yes/no question and no row buttons; it
		// holds only a label and a fixed grid.
		if (jPanel_PropIntelectual == null) 
		{
			jLabel_PropIntelectual = new JLabel();
			jLabel_PropIntelectual.setBounds(new Rectangle(12, 10, 301, 18));
			jLabel_PropIntelectual.setText("<html>Propriedade Intelectual</html>");
			jLabel_PropIntelectual.setFont(fmeComum.letra_bold);

			jPanel_PropIntelectual = new JPanel();
			jPanel_PropIntelectual.setLayout(null);
			jPanel_PropIntelectual.setBounds(new Rectangle(15, 1175, fmeApp.width-60, 170));
			jPanel_PropIntelectual.setBorder(fmeComum.blocoBorder);
			jPanel_PropIntelectual.add(jLabel_PropIntelectual, null);

			jPanel_PropIntelectual.add(getJScrollPane_PropIntelectual(), null);
		}
		
		return jPanel_PropIntelectual;
	}
	
	public JScrollPane getJScrollPane_PropIntelectual() 
	{
		if (jScrollPane_PropIntelectual == null) 
		{
			jScrollPane_PropIntelectual = new JScrollPane();
			jScrollPane_PropIntelectual.setBounds(new Rectangle(16, 36, fmeApp.width-90, 117));
			jScrollPane_PropIntelectual.setViewportView(getJTable_PropIntelectual());
			jScrollPane_PropIntelectual.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			// Like the Despesas grid, it shows no scroll bars, so the table is viewed within the
			// fixed 117-pixel-high area.
			jScrollPane_PropIntelectual.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		}
		
		return jScrollPane_PropIntelectual;
	}

	public JTable getJTable_PropIntelectual() 
	{
		if (jTable_PropIntelectual == null) 
		{
			// Depends on jScrollPane_PropIntelectual having been created and sized, which its
			// scroll pane getter ensures before calling here.
			jTable_PropIntelectual = new JTable_Tip(25,jScrollPane_PropIntelectual.getWidth());
		}
		
		return jTable_PropIntelectual;
	}

	/**
	 * Creates a fresh print handler for this frame, configures scale, margin, header and footers,
	 * then starts printing. The caption from the current tag feeds both the header title and the
	 * page footer, so an unset (empty) tag passes an empty key to getCaption.
	 */
	public void print_page() 
	{		
		String caption = fmeApp.Paginas.getCaption(tag);
		
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 1.3 times the InovaIDT panel's width, and the cast truncates. For example,
		// with fmeApp.width 1000 the panel is 940 wide, giving 1222. A panel width of 941 gives
		// 1223.3, which truncates to 1223.
		print_handler.scaleToWidth((int)(1.3*jPanel_InovaIDT.getWidth()));
		print_handler.margem_y = 50;
		
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Read at print time from the "nome" entry of CBData.Promotor, so the footer shows the
		// value held when printing starts.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	
	/**
	 * Delegates to the handler created by print_page; before print_page has run, print_handler is
	 * still null.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) 
	{
		return print_handler.print(g, pf, pageIndex);
	}
		
	/**
	 * Clears the seven CBData objects behind this page, including CurricIDT, which has no panel of
	 * its own here. The NA flag and panel visibility are left as they were.
	 */
	public void clear_page() 
	{
		CBData.EstrutIDT.Clear();
		CBData.CurricIDT.Clear();
		CBData.DespesasIDI.Clear();
		CBData.ProgramasIDI.Clear();
		CBData.InovaIDT.Clear();
		CBData.RegPropIDT.Clear();
		CBData.PropIntelectual.Clear();
    }
	
	/**
	 * Collects validation results under the page caption in a fixed order: EstrutIDT validar_1 and
	 * validar_2, DespesasIDI validar, then CurricIDT validar_3, validar_2 and validar_4. Each call
	 * receives null and an empty string. The page's other grid objects are not validated from this
	 * method.
	 */
	public CHValid_Grp validar_pg() 
	{
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		
		grp.add_grp(CBData.EstrutIDT.validar_1(null, ""));
		grp.add_grp(CBData.EstrutIDT.validar_2(null, ""));
		grp.add_grp(CBData.DespesasIDI.validar(null, ""));
		grp.add_grp(CBData.CurricIDT.validar_3(null, ""));
		grp.add_grp(CBData.CurricIDT.validar_2(null, ""));
		grp.add_grp(CBData.CurricIDT.validar_4(null, ""));
		return grp;
	}
	
}
